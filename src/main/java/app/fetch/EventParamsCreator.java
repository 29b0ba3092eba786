package app.fetch;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class EventParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectHeader = ParcelReader.beginObjectHeader(parcel);
        boolean enabled = false;
        long value = 0;
        long timestamp = 0;
        Bundle bundle = null;
        String name = null;
        while (parcel.dataPosition() < objectHeader) {
            int fieldHeader = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    timestamp = ParcelReader.readLong(parcel, fieldHeader);
                    break;
                case 2:
                    value = ParcelReader.readLong(parcel, fieldHeader);
                    break;
                case 3:
                    enabled = ParcelReader.readBoolean(parcel, fieldHeader);
                    break;
                case 7:
                    bundle = ParcelReader.readBundle(parcel, fieldHeader);
                    break;
                case 8:
                    name = ParcelReader.readString(parcel, fieldHeader);
                    break;
                default:
                    ParcelReader.skipField(parcel, fieldHeader);
                    break;
            }
        }
        ParcelReader.finishObjectHeader(parcel, objectHeader);
        return new EventParams(timestamp, value, enabled, bundle, name);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EventParams[size];
    }
}
