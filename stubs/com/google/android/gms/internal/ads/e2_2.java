// Stand-in for the ad SDK's internal WebView host.
package com.google.android.gms.internal.ads;

public class e2_2 {
    public static void U0(e2_2 host) {
    }
}
