// Stand-in for the ad SDK's internal load handler.
package com.google.android.gms.internal.ads;

public class a4_2 {
    public AdLoadState d;
}
