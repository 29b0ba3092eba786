package app.fetch;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectHeader = ParcelReader.beginObjectHeader(parcel);
        Intent intent = null;
        int hash = 0;
        String className = null;
        while (parcel.dataPosition() < objectHeader) {
            int fieldHeader = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    hash = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    className = ParcelReader.readString(parcel, fieldHeader);
                    break;
                case 3:
                    intent = ParcelReader.readParcelable(parcel, fieldHeader, Intent.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, fieldHeader);
                    break;
            }
        }
        ParcelReader.finishObjectHeader(parcel, objectHeader);
        return new ActivityInfo2(hash, className, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActivityInfo2[size];
    }
}
