/*
 * Rebuilds a Scope from a safe-parcel: field 1 is read as an int, field 2 as a string, and any
 * other field is skipped so that extra fields do not stop reading.
 */
package app.fetch;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String stringValue = null;
        // Fields absent from the parcel keep these defaults, so a parcel with no field 2 yields a
        // Scope with a null string, and one with no field 1 yields 0.
        int intValue = 0;

        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if(fieldId != 1) {
                if(fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    stringValue = SafeParcelReader.createString(parcel, header);
                }
            } else {
                intValue = SafeParcelReader.readInt(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        Scope scope = new Scope(intValue, stringValue);
        return scope;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Scope[size];
    }
}
