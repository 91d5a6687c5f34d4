// Stand-in for the ad SDK's internal binder wrapper interface.
package u4;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface WrapperInterface extends IInterface {
    abstract class Stub extends Binder implements WrapperInterface {
        @Override
        public IBinder asBinder() {
            return this;
        }

        public static WrapperInterface asInterface(IBinder binder) {
            // Any other binder gives null here, where an AIDL-style stub would wrap a remote
            // binder in a proxy.
            return binder instanceof WrapperInterface ? (WrapperInterface) binder : null;
        }
    }
}
