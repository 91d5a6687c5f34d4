// Stand-in for the ad SDK's internal load state held by a4_2.
package com.google.android.gms.internal.ads;

public class AdLoadState {
    public Object p;
}
