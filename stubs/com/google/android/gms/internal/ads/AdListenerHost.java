// Stand-in for the ad SDK's internal listener host implementation.
package com.google.android.gms.internal.ads;

public interface AdListenerHost extends ListenerHost {
}
