// Stand-in for the ad SDK's internal ad event callback.
package w4;

public interface AdEventCallback {
    void onEvent();
}
