// Stand-in for the ad SDK's internal refresh task.
package w4;

public interface RefreshTask {
    void perform();
}
