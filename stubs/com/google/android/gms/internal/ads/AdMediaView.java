// Stand-in for the ad SDK's internal media view.
package com.google.android.gms.internal.ads;

public class AdMediaView {
    public void dispatchEvent(String event, String[] args) {
    }
}
