// Stand-in for the ad SDK's InterstitialAd (no ad network): it loads when the device is online and fails
// when offline; show() reports the ad shown, then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import ads.ContentCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    public ContentCallback contentCallback;

    public static void load(Context context, String unitId, AdRequest request, final InterstitialAdLoadCallback callback) {
        // Only connectivity decides the result here, and the request is ignored.
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        final boolean online = network != null && network.isConnected();
        final String message = "No network: the interstitial " + unitId + " could not load";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (online) {
                    callback.onAdLoaded(new InterstitialAd());
                } else {
                    callback.onAdFailedToLoad(new LoadAdError(message));
                }
            }
        });
    }

    public void setContentCallback(ContentCallback contentCallback) {
        this.contentCallback = contentCallback;
    }

    /**
     * The activity is ignored and nothing is displayed; onShown and onDismissed are posted back to
     * back, with no null check on contentCallback.
     */
    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                contentCallback.onShown();
            }
        });
        main.post(new Runnable() {
            @Override
            public void run() {
                contentCallback.onDismissed();
            }
        });
    }
}
