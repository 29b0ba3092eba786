/*
 * Reads and writes UserAttribute in SafeParcelable layout using field ids 1 to 8. writeFields
 * wraps the fields in an object header whose length is filled in when writing finishes.
 * createFromParcel reads fields in any order up to the header's end, skipping unknown ids, then
 * passes them to UserAttribute's parcel constructor.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserAttributeCreator implements Parcelable.Creator {
    static void writeFields(UserAttribute userAttribute, Parcel parcel, int flags) {
        int type = userAttribute.type;
        // beginObjectHeader reserves the header and returns its position; finishObjectHeader must
        // receive it to fill in the length.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, type);
        SafeParcelWriter.writeString(parcel, 2, userAttribute.name, false);
        SafeParcelWriter.writeLong(parcel, 3, userAttribute.timestamp);
        // With the false flag, a null Long writes nothing for this field rather than a null
        // marker; the same holds for the other object fields.
        SafeParcelWriter.writeLongObject(parcel, 4, userAttribute.longValue, false);
        // Field 5 is written as a null Float; a floating value travels in field 8 as a double.
        SafeParcelWriter.writeFloatObject(parcel, 5, (Float) null, false);
        SafeParcelWriter.writeString(parcel, 6, userAttribute.stringValue, false);
        SafeParcelWriter.writeString(parcel, 7, userAttribute.origin, false);
        SafeParcelWriter.writeDoubleObject(parcel, 8, userAttribute.doubleValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        Long longValue = null;
        Float floatValue = null;
        String stringValue = null;
        String origin = null;
        Double doubleValue = null;
        // Fields absent from the parcel keep these defaults: type 0, timestamp 0, and every object
        // null.
        long timestamp = 0;
        int type = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    longValue = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 5:
                    floatValue = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                case 6:
                    stringValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    origin = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    doubleValue = SafeParcelReader.readDoubleObject(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The type read from field 1 decides whether floatValue or doubleValue becomes the stored
        // double.
        return new UserAttribute(type, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new UserAttribute[size];
    }
}
