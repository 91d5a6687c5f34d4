// Stand-in for the ad SDK's initialisation listener.
package init;

public interface InitListener {
    void onInitialized(InitStatus status);
}
