// Stand-in for the ad SDK's internal flag writer held by m3_2.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Future;

public interface FlagWriter {
    Future<?> a();
}
