// Stand-in for the ad SDK's internal advertising-id client.
package u3;

import android.content.Context;

import java.io.IOException;

import k4.ServicesUnavailableException;

public class IdClient {
    public IdClient(Context context, long timeoutMillis, boolean trackLimit, boolean useCache) {
    }

    public void start(boolean blocking) throws ServicesUnavailableException, IOException {
    }
}
