// Stand-in for the ad SDK's internal overlay host held by c2_2.
package com.google.android.gms.internal.ads;

import app.overlay.AdOverlay;

public interface OverlayHost {
    void b0();

    AdOverlay I();
}
