// Stand-in for the ad SDK's internal overlay exception.
package app.overlay;

public class OverlayException extends Exception {
    public OverlayException(String message) {
        super(message);
    }
}
