// Stand-in for the ad SDK's full-screen content callback.
package ads;

public abstract class ContentCallback {
    public abstract void onDismissed();

    public abstract void onFailedToShow(ShowError error);

    public abstract void onShown();
}
