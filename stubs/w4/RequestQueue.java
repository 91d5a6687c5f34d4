// Stand-in for the ad SDK's internal queue a QueuedRequest goes back to.
package w4;

public interface RequestQueue {
    void enqueue(QueuedRequest request);
}
