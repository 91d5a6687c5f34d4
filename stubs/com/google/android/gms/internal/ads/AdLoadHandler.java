// Stand-in for the ad SDK's internal load handler.
package com.google.android.gms.internal.ads;

public class AdLoadHandler {
    public AdLoadState loadState;
}
