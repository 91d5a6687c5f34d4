// Stand-in for the ad SDK's internal flag store.
package com.google.android.gms.internal.ads;

public class FlagStore {
    public FlagWriter writer;
}
