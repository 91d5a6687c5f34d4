// Stand-in for the ad SDK's internal flush task.
package w4;

public interface FlushTask {
    void perform();
}
