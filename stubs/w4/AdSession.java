// Stand-in for the ad SDK's internal ad session.
package w4;

import com.google.android.gms.internal.ads.j2_2;

public class AdSession {
    public j2_2 client;
}
