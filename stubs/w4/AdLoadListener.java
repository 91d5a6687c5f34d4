// Stand-in for the ad SDK's internal ad load listener.
package w4;

import android.os.RemoteException;

public interface AdLoadListener {
    void onAdFailedToLoad(int code) throws RemoteException;
}
