// Stand-in for the ad SDK's internal session client.
package com.google.android.gms.internal.ads;

public class SessionClient {
    public boolean u;

    public void d() {
    }
}
