// Stand-in for the ad SDK's internal listener host.
package com.google.android.gms.internal.ads;

import w4.AdEventCallback;
import w4.ListenerAction;

public interface ListenerHost {
    void forEachListener(ListenerAction<AdEventCallback> action);
}
