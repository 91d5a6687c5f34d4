// Stand-in for the ad SDK's internal binder event dispatcher.
package w4;

public class BinderEventDispatcher {
    public BinderEventCallback callback;
}
