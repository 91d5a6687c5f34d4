/*
 * Carries overlay data through a Parcel: seven optional strings, an Intent, a callback and a flag,
 * all final once built. The two short constructors fill either the Intent or the strings, leave
 * the rest null, set the flag false and wrap the callback in a BinderWrapper. Both delegate to the
 * full constructor, which turns that binder back into an OverlayCallback. writeToParcel emits
 * fields under ids 2 to 11, and AdOverlayInfoCreator reads those same ids back into the full
 * constructor.
 */
package app.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import o4.BaseParcelable;
import u4.BinderWrapper;
import u4.WrapperInterface;
import util.CommonUtils;

public final class AdOverlayInfo extends BaseParcelable {
    /**
     * Android looks up this static field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<AdOverlayInfo> CREATOR = new AdOverlayInfoCreator();
    public final String primary;
    public final OverlayCallback remoteCallback;
    public final String secondary;
    public final String tertiary;
    public final String quaternary;
    public final String quinary;
    public final String senary;
    public final String septenary;
    public final boolean enabled;
    public final Intent intent;

    public AdOverlayInfo(Intent intent, OverlayCallback callback) {
        this(null, null, null, null, null, null, null, intent, new BinderWrapper(callback), false);
    }

    public AdOverlayInfo(String primary, String secondary, String tertiary, String quaternary, String quinary, String senary, String septenary, OverlayCallback callback) {
        this(primary, secondary, tertiary, quaternary, quinary, senary, septenary, null, new BinderWrapper(callback), false);
    }

    public AdOverlayInfo(String primary, String secondary, String tertiary, String quaternary, String quinary, String senary, String septenary, Intent intent, IBinder binder, boolean enabled) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.senary = senary;
        this.septenary = septenary;
        this.intent = intent;
        // The callback is stored unwrapped: the binder goes through
        // WrapperInterface.Stub.asInterface and BinderWrapper.unwrap, and the cast throws
        // ClassCastException if the result is not an OverlayCallback.
        this.remoteCallback = (OverlayCallback) BinderWrapper.unwrap(WrapperInterface.Stub.asInterface(binder));
        this.enabled = enabled;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // start marks where the object frame begins, and finishObject needs it at the end to close
        // the frame around every field written in between.
        int start = CommonUtils.beginObject(parcel, 20293);
        // The ids 2 to 11 used here must match the cases in AdOverlayInfoCreator, or a field is
        // skipped or read into the wrong slot.
        CommonUtils.writeString(parcel, 2, this.primary, false);
        CommonUtils.writeString(parcel, 3, this.secondary, false);
        CommonUtils.writeString(parcel, 4, this.tertiary, false);
        CommonUtils.writeString(parcel, 5, this.quaternary, false);
        CommonUtils.writeString(parcel, 6, this.quinary, false);
        CommonUtils.writeString(parcel, 7, this.senary, false);
        CommonUtils.writeString(parcel, 8, this.septenary, false);
        CommonUtils.writeParcelable(parcel, 9, this.intent, flags, false);
        // The callback is wrapped again so it travels as a binder, and the full constructor
        // unwraps it on the reading side.
        CommonUtils.writeBinder(parcel, 10, new BinderWrapper<>(this.remoteCallback), false);
        // The boolean is written inline instead of through a helper. 262155 = 4 × 65536 + 11: the
        // high half holds the payload size 4 and the low half holds id 11. The creator recovers 11
        // by masking with 65535.
        // Header for field 11 with a 4-byte payload.
        parcel.writeInt(262155);
        parcel.writeInt(this.enabled ? 1 : 0);
        CommonUtils.finishObject(parcel, start);
    }
}
