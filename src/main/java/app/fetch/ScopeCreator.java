package app.fetch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginHeader(parcel);
        String stringValue = null;
        int intValue = 0;

        // Reads tagged fields until the end offset: id 1 is the int and id 2 the string. Other ids
        // are skipped, so unknown fields do not break parsing.
        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if(fieldId != 1) {
                if(fieldId != 2) {
                    ParcelReader.skipField(parcel, header);
                } else {
                    stringValue = ParcelReader.readString(parcel, header);
                }
            } else {
                intValue = ParcelReader.readInt(parcel, header);
            }
        }

        ParcelReader.finishHeader(parcel, end);
        // Fields absent from the parcel keep their defaults, 0 and null.
        Scope scope = new Scope(intValue, stringValue);
        return scope;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Scope[size];
    }
}
