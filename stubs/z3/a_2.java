// Stand-in for the ad SDK's InterstitialAd (no ad network): it loads when the device is online and fails
// when offline; show() reports the ad shown, then dismissed.
package z3;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import ads.ContentCallback;

import r3.d_2;
import r3.i_2;

public class a_2 {
    public ContentCallback contentCallback;

    public static void a(Context context, String unitId, d_2 request, final b_2 callback) {
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        final boolean online = network != null && network.isConnected();
        final String message = "No network: the interstitial " + unitId + " could not load";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (online) {
                    callback.b(new a_2());
                } else {
                    callback.a(new i_2(message));
                }
            }
        });
    }

    public void setContentCallback(ContentCallback contentCallback) {
        this.contentCallback = contentCallback;
    }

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
