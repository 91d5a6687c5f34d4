// Stand-in for the ad SDK's internal overlay callback.
package app.overlay;

public interface OverlayCallback {
}
