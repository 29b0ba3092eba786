/*
 * Rebuilds a ParcelableRecord from a Parcel in SafeParcelable layout. The header gives the
 * position where the object's data ends, and the loop reads one tagged field at a time, storing
 * each value by its field id. Because values are matched by id, fields may arrive in any order,
 * and ids without a case are skipped. Once the end is reached, each collected value, or its
 * default when the field was absent, is passed positionally to the ParcelableRecord constructor.
 */
package app.fetch;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ConditionalPropertyCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Locals are named after the field id they are read from
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults apply when a field id is missing. Most primitives start at zero or false,
        // four strings at "" and the others at null, so only the null-defaulted strings can show
        // that a field was absent.
        long long6 = 0L;
        long long7 = 0L;
        long long14 = 0L;
        long long22 = 0L;
        long long29 = 0L;
        long long34 = 0L;
        long long37 = 0L;
        long long39 = 0L;
        boolean bool10 = false;
        int int15 = 0;
        boolean bool18 = false;
        boolean bool28 = false;
        int int32 = 0;
        int int38 = 0;
        String string25 = "";
        String string26 = "";
        String string31 = "";
        String string36 = "";
        String string2 = null;
        String string3 = null;
        String string4 = null;
        String string5 = null;
        String string8 = null;
        String string12 = null;
        Boolean boolObject21 = null;
        ArrayList<String> list23 = null;
        String string27 = null;
        String string35 = null;
        // These fields have non-default starting values: a parcel that omits ids 30, 9, 16 or 11
        // still yields 100, true, true and Integer.MIN_VALUE as a long, respectively.
        int int30 = 100;
        boolean bool9 = true;
        boolean bool16 = true;
        long long11 = -2147483648L;
        while (parcel.dataPosition() < end) {
            // Each header packs a field id and its payload size; the typed read uses it to consume
            // exactly that one field.
            int header = SafeParcelReader.readHeader(parcel);
            // Ids 1, 13, 17, 19, 20, 24 and 33 have no case, so like any other unlisted id they go
            // to the default branch.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    string2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    string3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    string4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    string5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    long6 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 7:
                    long7 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 8:
                    string8 = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    bool9 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    bool10 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    long11 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    string12 = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    long14 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 15:
                    int15 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 16:
                    bool16 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    bool18 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 21:
                    // Read as a boxed Boolean, so this field can stay null, unlike the primitive
                    // boolean fields.
                    boolObject21 = SafeParcelReader.readBooleanObject(parcel, header);
                    break;
                case 22:
                    long22 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 23:
                    list23 = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 25:
                    string25 = SafeParcelReader.createString(parcel, header);
                    break;
                case 26:
                    string26 = SafeParcelReader.createString(parcel, header);
                    break;
                case 27:
                    string27 = SafeParcelReader.createString(parcel, header);
                    break;
                case 28:
                    bool28 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 29:
                    long29 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 30:
                    int30 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 31:
                    string31 = SafeParcelReader.createString(parcel, header);
                    break;
                case 32:
                    int32 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 34:
                    long34 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 35:
                    string35 = SafeParcelReader.createString(parcel, header);
                    break;
                case 36:
                    string36 = SafeParcelReader.createString(parcel, header);
                    break;
                case 37:
                    long37 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 38:
                    int38 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 39:
                    long39 = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Skipping by the size in the header keeps the position aligned on the next
                    // field.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the position does not land exactly on end, which rejects a parcel whose fields
        // overran the declared length.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order must match the ParcelableRecord constructor exactly. Many neighbouring
        // arguments share a type, so a swap would still compile and silently misassign values.
        return new ParcelableRecord(string2, string3, string4, string5, long6, long7, string8, bool9, bool10, long11, string12, long14, int15, bool16, bool18, boolObject21, long22, list23,
                string25, string26, string27, bool28, long29, int30, string31, int32, long34, string35, string36, long37, int38, long39);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Required by Parcelable.Creator; the new array holds only nulls.
        return new ParcelableRecord[size];
    }
}
