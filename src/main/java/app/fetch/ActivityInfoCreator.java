/*
 * Rebuilds an ActivityInfo2 from a safe-parcel. It reads the object header, then loops over tagged
 * fields until the object's end offset, assigning hash, class name or intent by field id. Any
 * other id is skipped, so extra fields written by a newer writer are tolerated.
 */
package app.fetch;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectHeader = SafeParcelReader.validateObjectHeader(parcel);
        Intent intent = null;
        // A field missing from the parcel leaves its default: hash 0, null class name, null
        // intent.
        int hash = 0;
        String className = null;
        while (parcel.dataPosition() < objectHeader) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    hash = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    className = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                case 3:
                    intent = SafeParcelReader.createParcelable(parcel, fieldHeader, Intent.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the object's end, for example when a field
        // overran the header's length.
        SafeParcelReader.ensureAtEnd(parcel, objectHeader);
        return new ActivityInfo2(hash, className, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActivityInfo2[size];
    }
}
