// Stand-in for the ad SDK's internal coded error.
package w4;

public class CodedException extends Exception {
    public CodedException(int code) {
        super("Error code " + code);
    }
}
