// Stand-in for the ad SDK's internal id-tagged parcel reader.
package o4;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.Function;

// Header: id in the low 16 bits, payload size in the high 16 bits (0xFFFF: the size follows as an int).
public final class ParcelFieldReader {
    private static int end(Parcel parcel, int header) {
        int size = (header >>> 16) == 0xFFFF ? parcel.readInt() : header >>> 16;
        return parcel.dataPosition() + size;
    }

    // An empty payload reads as null; the position always ends after the payload.
    private static <T> T read(Parcel parcel, int header, Function<Parcel, T> reader) {
        int end = end(parcel, header);
        T value = end == parcel.dataPosition() ? null : reader.apply(parcel);
        parcel.setDataPosition(end);
        return value;
    }

    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        if ((header & 0xFFFF) != 20293) {
            throw new BadParcelableException("Bad object header " + header);
        }
        return end(parcel, header);
    }

    public static String readString(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readString);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(parcel, header, creator::createFromParcel);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readStrongBinder);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return Boolean.TRUE.equals(read(parcel, header, p -> p.readInt() != 0));
    }

    public static void skipField(Parcel parcel, int header) {
        parcel.setDataPosition(end(parcel, header));
    }

    public static void checkEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Position " + parcel.dataPosition() + " is not the end " + end);
        }
    }
}
