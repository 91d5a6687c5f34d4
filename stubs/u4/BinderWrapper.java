// Stand-in for the ad SDK's internal object-in-a-binder wrapper.
package u4;

public final class BinderWrapper<T> extends WrapperInterface.Stub {
    private final T value;

    public BinderWrapper(T value) {
        this.value = value;
    }

    // Only BinderWrapper instances (or null) can be unwrapped.
    public static Object unwrap(WrapperInterface wrapper) {
        return wrapper == null ? null : ((BinderWrapper<?>) wrapper).value;
    }
}
