// Stand-in for the ad SDK's internal advertising info loader.
package w4;

import android.content.Context;

import u3.IdClient;

public class AdvertisingInfoLoader {
    public Context context;
    public boolean enabled;
    public IdClient client;
}
