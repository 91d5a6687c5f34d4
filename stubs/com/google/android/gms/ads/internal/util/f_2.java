// Stand-in for the ad SDK's internal settings store: a flag and a value, each set under lock a.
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
        synchronized (a) {
            w = flag;
        }
    }

    public void j(String value) {
        synchronized (a) {
            x = value;
        }
    }
}
