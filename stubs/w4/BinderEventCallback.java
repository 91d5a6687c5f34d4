// Stand-in for the ad SDK's internal binder event callback.
package w4;

public interface BinderEventCallback {
    void notifyEvent();
}
