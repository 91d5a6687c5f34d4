// Stand-in for the ad SDK's internal work queue.
package w4;

public interface WorkQueue {
    void process();
}
