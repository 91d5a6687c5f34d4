// Stand-in for the ad SDK's internal settings store.
package com.google.android.gms.ads.internal.util;

public class f_2 {
    public final Object a = new Object();
    public boolean w;
    public String x;

    public void q() {
    }

    public void k() {
    }

    public void i(boolean flag) {
    }

    public void j(String value) {
    }
}
