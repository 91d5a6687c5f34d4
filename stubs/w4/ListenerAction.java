// Stand-in for the ad SDK's internal listener action.
package w4;

public interface ListenerAction<T> {
    void apply(T listener);
}
