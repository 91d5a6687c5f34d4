// Stand-in for the ad SDK's internal overlay host held by OverlayController.
package com.google.android.gms.internal.ads;

import app.overlay.AdOverlay;

public interface OverlayHost {
    void b0();

    AdOverlay getOverlay();
}
