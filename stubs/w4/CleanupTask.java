// Stand-in for the ad SDK's internal cleanup task.
package w4;

public interface CleanupTask {
    void perform();
}
