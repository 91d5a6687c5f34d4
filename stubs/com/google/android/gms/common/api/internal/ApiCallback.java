// Stand-in for the ad SDK's internal API callback.
package com.google.android.gms.common.api.internal;

public interface ApiCallback {
    void a();
}
