// Stand-in for the ad SDK's internal flag writer held by FlagStore.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Future;

public interface FlagWriter {
    Future<?> persist();
}
