// Stand-in for the ad SDK's internal queued request.
package w4;

public class QueuedRequest {
    public boolean canceled;
    public RequestQueue queue;
}
