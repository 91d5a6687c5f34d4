// Stand-in for the ad SDK's internal session task.
package w4;

public class SessionTask {
    public Object session;
}
