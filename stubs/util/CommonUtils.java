// Stand-in for the ad SDK's internal utilities (id-tagged parcel writer).
package util;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.Future;
import java.util.function.Consumer;

public final class CommonUtils {
    // Header with high half 0xFFFF and a size placeholder; returns the payload start.
    public static int beginObject(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    // A null value becomes an empty field when writeNull is set, otherwise nothing is written.
    private static void write(Parcel parcel, int id, Object value, boolean writeNull, Consumer<Parcel> writer) {
        if (value != null) {
            int start = beginObject(parcel, id);
            writer.accept(parcel);
            finishObject(parcel, start);
        } else if (writeNull) {
            parcel.writeInt(id);
        }
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        write(parcel, id, value, writeNull, p -> p.writeString(value));
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        write(parcel, id, value, writeNull, p -> value.writeToParcel(p, flags));
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value, boolean writeNull) {
        write(parcel, id, value, writeNull, p -> p.writeStrongBinder(value));
    }

    public static void trackTask(Future<?> task, String name) {
    }
}
