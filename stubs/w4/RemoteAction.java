// Stand-in for the ad SDK's internal remote call.
package w4;

import android.os.RemoteException;

public interface RemoteAction {
    void invoke() throws RemoteException;
}
