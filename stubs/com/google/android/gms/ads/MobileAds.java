// Stand-in for the ad SDK's initialiser (no ad network): reports the initialisation on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import init.InitListener;
import init.InitStatus;

public final class MobileAds {
    public static void initialize(Context context, final InitListener listener) {
        // The context is ignored, and the listener is called on the next main-looper turn with an
        // empty status.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitialized(new InitStatus());
            }
        });
    }
}
