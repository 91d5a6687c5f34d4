// Stand-in for the ad SDK's internal show error.
package w4;

public class ShowException extends Exception {
    public ShowException(String message) {
        super(message);
    }
}
