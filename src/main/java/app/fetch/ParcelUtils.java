package app.fetch;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Locale;

/**
 * Static helpers to simplify the implementation of {@link Parcelable}s.
 */
public final class ParcelUtils {
    /**
     * The value written in place of a {@code null} {@link Parcelable}.
     */
    public static final int NULL_FLAG = 0;

    /**
     * This loader resolves the classes of values read by readHashMap.
     */
    private static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();

    /**
     * Reads the payload of a {@code boolean} value from a {@link Parcel}.
     */
    public static boolean readBoolean(Parcel parcel) {
        // Any non-zero int reads as true, not only 1.
        return parcel.readInt() != 0;
    }


    /**
     * Reads the payload of a {@link Parcelable} from a {@link Parcel}
     * <p>
     * The parcelable is built by the given creator unless a {@code null} marker was written.
     *
     * @param parcel the {@link Parcel} to read a parcelable from
     * @param creator the creator building the parcelable
     * @return the parcelable, or {@code null}
     */
    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        // A leading 0 means null with no payload after it. Any other value means the creator reads
        // the payload, matching writeParcelable's 1.
        int flag = parcel.readInt();
        Parcelable parcelable = null;
        if (flag != NULL_FLAG) {
            parcelable = (Parcelable) creator.createFromParcel(parcel);
        }
        return parcelable;
    }

    /**
     * Throws if more data is available to be read from a {@link Parcel}
     */
    public static void enforceNoUnreadData(Parcel parcel) {
        int remaining = parcel.dataAvail();
        // dataAvail counts the bytes left after the read position. A reader that stops 8 bytes
        // early throws "unread size: 8".
        if (remaining > 0) {
            throw new BadParcelableException(unreadDataMessage(remaining));
        }
    }

    /**
     * Writes an {@link IInterface} to a {@link Parcel}.
     * <p>
     * This method writes the {@link android.os.IBinder} returned by invoking its {@link IInterface#asBinder} as a strong reference to the {@link Parcel}.
     *
     * @param parcel the parcel
     * @param value  the interface
     */
    public static void writeInterface(Parcel parcel, IInterface value) {
        IBinder binder = null;
        // A null interface is written as a null binder.
        if (value != null) {
            binder = value.asBinder();
        }
        parcel.writeStrongBinder(binder);
    }

    /**
     * Reads a {@link HashMap} from a {@link Parcel}
     *
     * @see Parcel#readHashMap(ClassLoader)
     */
    @SuppressWarnings("unchecked")
    public static HashMap readHashMap(Parcel parcel) {
        return parcel.readHashMap(classLoader);
    }

    /**
     * Writes a {@link Parcelable} to a {@link Parcel}
     *
     * @see Parcelable#writeToParcel
     */
    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(NULL_FLAG);
        } else {
            // The payload is written after marker 1 with flags 0. Readers must consume the marker
            // through readParcelable to stay in step.
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        }
    }

    private static String unreadDataMessage(int remaining) {
        return String.format(Locale.ENGLISH, "Parcel data not fully consumed, unread size: %d", remaining);
    }

    /**
     * Holds only static helpers and is never instantiated.
     */
    private ParcelUtils() {
    }
}
