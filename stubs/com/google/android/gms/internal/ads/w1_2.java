// Stand-in for the ad SDK's internal media view.
package com.google.android.gms.internal.ads;

public class w1_2 {
    public static int E;

    public void c(String event, String[] args) {
    }
}
