// Stand-in for the ad SDK's internal overlay controller.
package com.google.android.gms.internal.ads;

public class OverlayController {
    public OverlayHost host;
}
