// Stand-in for the ad SDK's internal WebView host.
package com.google.android.gms.internal.ads;

public class WebViewHost {
    public static void U0(WebViewHost host) {
    }
}
