// Stand-in for the ad SDK's internal overlay controller.
package com.google.android.gms.internal.ads;

public class c2_2 {
    public OverlayHost m;
}
