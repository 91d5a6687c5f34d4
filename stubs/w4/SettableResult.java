// Stand-in for the ad SDK's internal settable result.
package w4;

public interface SettableResult {
    void setFailure(Exception error);
}
