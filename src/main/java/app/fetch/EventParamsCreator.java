/*
 * Rebuilds EventParams from a safe-parcel by looping over tagged fields until the header's end
 * offset and assigning each value by its id. Any id other than 1, 2, 3, 7 or 8 is skipped rather
 * than treated as an error.
 */
package app.fetch;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class EventParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // An absent field keeps its default: false, 0, 0, a null bundle or a null name. A parcel
        // carrying only field 8 therefore yields timestamp 0 and enabled false.
        boolean enabled = false;
        long value = 0;
        long timestamp = 0;
        Bundle bundle = null;
        String name = null;
        while (parcel.dataPosition() < objectHeader) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    timestamp = SafeParcelReader.readLong(parcel, fieldHeader);
                    break;
                case 2:
                    value = SafeParcelReader.readLong(parcel, fieldHeader);
                    break;
                case 3:
                    enabled = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 7:
                    bundle = SafeParcelReader.createBundle(parcel, fieldHeader);
                    break;
                case 8:
                    name = SafeParcelReader.createString(parcel, fieldHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        // Fails if the loop ended anywhere other than the object's end offset, so a truncated or
        // overlong field surfaces here.
        SafeParcelReader.ensureAtEnd(parcel, objectHeader);
        return new EventParams(timestamp, value, enabled, bundle, name);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EventParams[size];
    }
}
