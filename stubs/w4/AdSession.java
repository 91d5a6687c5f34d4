// Stand-in for the ad SDK's internal ad session.
package w4;

import com.google.android.gms.internal.ads.SessionClient;

public class AdSession {
    public SessionClient client;
}
