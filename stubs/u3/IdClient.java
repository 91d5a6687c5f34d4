// Stand-in for the ad SDK's internal advertising-id client: it needs the Google Play services package.
package u3;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;

import k4.ServicesUnavailableException;

public class IdClient {
    private final Context context;

    public IdClient(Context context, long timeoutMillis, boolean trackLimit, boolean useCache) {
        this.context = context;
    }

    public void start(boolean blocking) throws ServicesUnavailableException, IOException {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new ServicesUnavailableException();
        }
    }
}
