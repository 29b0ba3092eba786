package app.fetch;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes and reads UserAttribute as id-tagged fields; ids 1 to 8 here must match the cases in
 * createFromParcel.
 */
public final class UserAttributeCreator implements Parcelable.Creator {
    static void writeFields(UserAttribute userAttribute, Parcel parcel, int flags) {
        int type = userAttribute.type;
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, type);
        ParcelWriter.writeString(parcel, 2, userAttribute.name, false);
        ParcelWriter.writeLong(parcel, 3, userAttribute.timestamp);
        ParcelWriter.writeLongObject(parcel, 4, userAttribute.longValue, false);
        // Field 5 is always written empty; the numeric value travels in field 8.
        ParcelWriter.writeFloatObject(parcel, 5, (Float) null, false);
        ParcelWriter.writeString(parcel, 6, userAttribute.stringValue, false);
        ParcelWriter.writeString(parcel, 7, userAttribute.origin, false);
        ParcelWriter.writeDoubleObject(parcel, 8, userAttribute.doubleValue, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String name = null;
        Long longValue = null;
        Float floatValue = null;
        String stringValue = null;
        String origin = null;
        Double doubleValue = null;
        long timestamp = 0;
        int type = 0;
        // Fields may come in any order or be missing; missing ones keep the defaults above, so
        // type and timestamp fall back to 0.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    type = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    name = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    timestamp = ParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    longValue = ParcelReader.readLongObject(parcel, header);
                    break;
                case 5:
                    floatValue = ParcelReader.readFloatObject(parcel, header);
                    break;
                case 6:
                    stringValue = ParcelReader.createString(parcel, header);
                    break;
                case 7:
                    origin = ParcelReader.createString(parcel, header);
                    break;
                case 8:
                    doubleValue = ParcelReader.readDoubleObject(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel with extra fields can still be read.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks the read position against end once the loop is done.
        ParcelReader.ensureAtEnd(parcel, end);
        // The float from field 5 is used only when type is 1; see the UserAttribute constructor.
        return new UserAttribute(type, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new UserAttribute[size];
    }
}
