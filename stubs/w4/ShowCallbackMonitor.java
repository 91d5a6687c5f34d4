// Stand-in for the ad SDK's internal show callback monitor.
package w4;

public class ShowCallbackMonitor {
    public boolean timedOut;

    public void reportFailure(Exception error) {
    }
}
