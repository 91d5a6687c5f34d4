// Stand-in for the ad SDK's internal lifecycle task.
package w4;

public interface AdLifecycleTask {
    void execute();
}
