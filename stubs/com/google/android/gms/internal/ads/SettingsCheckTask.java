// Stand-in for the ad SDK's internal settings check task.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class SettingsCheckTask {
    public Context context;
    public AdUnitInfo adUnit;
}
