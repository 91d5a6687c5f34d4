// Stand-in for the ad SDK's internal settings store: a flag and a value, each set under its lock.
package com.google.android.gms.ads.internal.util;

public class SettingsStore {
    public final Object lock = new Object();
    public boolean flag;
    public String value;

    public void q() {
    }

    public void k() {
    }

    public void setFlag(boolean flag) {
        synchronized (lock) {
            this.flag = flag;
        }
    }

    public void setValue(String value) {
        synchronized (lock) {
            this.value = value;
        }
    }
}
