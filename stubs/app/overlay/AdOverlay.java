// Stand-in for the ad SDK's internal overlay.
package app.overlay;

import android.view.View;
import android.view.ViewGroup;

public class AdOverlay {
    public ViewGroup container;
    public View contentView;

    public void performPendingAction() {
    }

    public void close(boolean immediate) {
    }
}
