// Stand-in for the ad SDK's internal parcelable base class.
package o4;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
