// Stand-in for the ad SDK's internal ad unit info held by SettingsCheckTask.
package com.google.android.gms.internal.ads;

public class AdUnitInfo {
    public String expectedValue;
}
