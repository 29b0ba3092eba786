package app.fetch;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class EventParams extends Target2 {
    public static final Parcelable.Creator<EventParams> CREATOR = new EventParamsCreator();
    public final long timestamp;
    public final long value;
    public final boolean enabled;
    public final Bundle params;
    public final String name;

    public EventParams(long timestamp, long value, boolean enabled, Bundle bundle, String name) {
        this.timestamp = timestamp;
        this.value = value;
        this.enabled = enabled;
        this.params = bundle;
        this.name = name;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        long timestamp = this.timestamp;
        int objectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeLong(parcel, 1, timestamp);
        ParcelWriter.writeLong(parcel, 2, this.value);
        ParcelWriter.writeBoolean(parcel, 3, this.enabled);
        ParcelWriter.writeBundle(parcel, 7, this.params, false);
        ParcelWriter.writeString(parcel, 8, this.name, false);
        ParcelWriter.finishObjectHeader(parcel, objectHeader);
    }
}
