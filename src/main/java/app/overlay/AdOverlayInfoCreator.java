/*
 * Rebuilds an AdOverlayInfo from the frame that AdOverlayInfo.writeToParcel writes. It reads the
 * frame header to learn where the object ends, then reads one field header at a time and
 * dispatches on its id, so field order in the parcel does not matter. Any field absent from the
 * parcel keeps its default, null or false, and all ten values then go to the full constructor,
 * which unwraps the binder into the callback.
 */
package app.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import o4.ParcelFieldReader;

public final class AdOverlayInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object, and the loop below stops there.
        int end = ParcelFieldReader.readHeader(parcel);
        String primary = null;
        String secondary = null;
        String tertiary = null;
        String quaternary = null;
        String quinary = null;
        String senary = null;
        String septenary = null;
        Intent intent = null;
        IBinder binder = null;
        boolean enabled = false;
        // A duplicate id overwrites the earlier value, because each case only reassigns its local.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the field header hold the field id.
            switch (65535 & header) {
                case 2:
                    primary = ParcelFieldReader.readString(parcel, header);
                    break;
                case 3:
                    secondary = ParcelFieldReader.readString(parcel, header);
                    break;
                case 4:
                    tertiary = ParcelFieldReader.readString(parcel, header);
                    break;
                case 5:
                    quaternary = ParcelFieldReader.readString(parcel, header);
                    break;
                case 6:
                    quinary = ParcelFieldReader.readString(parcel, header);
                    break;
                case 7:
                    senary = ParcelFieldReader.readString(parcel, header);
                    break;
                case 8:
                    septenary = ParcelFieldReader.readString(parcel, header);
                    break;
                case 9:
                    intent = ParcelFieldReader.readParcelable(parcel, header, Intent.CREATOR);
                    break;
                case 10:
                    binder = ParcelFieldReader.readBinder(parcel, header);
                    break;
                case 11:
                    enabled = ParcelFieldReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so the parcel may carry fields
                    // this creator does not read.
                    ParcelFieldReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelFieldReader.checkEnd(parcel, end);
        return new AdOverlayInfo(primary, secondary, tertiary, quaternary, quinary, senary, septenary, intent, binder, enabled);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Lets Android allocate typed arrays of this Parcelable.
        return new AdOverlayInfo[size];
    }
}
