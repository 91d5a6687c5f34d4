// Stand-in for the ad SDK's internal settings check task.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class h2_2 {
    public Context m;
    public AdUnitInfo n;
}
