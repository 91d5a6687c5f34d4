// Stand-in for the ad SDK's initialiser (no ad network): reports the initialisation on the main looper.
package r3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import init.InitListener;
import init.InitStatus;

public final class k_2 {
    public static void a(Context context, final InitListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitialized(new InitStatus());
            }
        });
    }
}
