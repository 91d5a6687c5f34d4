// Stand-in for the ad SDK's internal load state held by AdLoadHandler.
package com.google.android.gms.internal.ads;

public class AdLoadState {
    public Object receiver;
}
