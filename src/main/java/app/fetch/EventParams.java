/*
 * Parcelable bundle of initialization values sent to the measurement client: a timestamp, a long
 * value, an enabled flag, a params bundle and a name. It is written as safe-parcel fields 1, 2, 3,
 * 7 and 8 and read back by EventParamsCreator.
 */
package app.fetch;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class EventParams extends AbstractSafeParcelable {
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
        int objectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, timestamp);
        SafeParcelWriter.writeLong(parcel, 2, this.value);
        SafeParcelWriter.writeBoolean(parcel, 3, this.enabled);
        // Field ids jump from 3 to 7. EventParamsCreator reads the bundle as 7 and the name as 8,
        // so the two sides must change together.
        SafeParcelWriter.writeBundle(parcel, 7, this.params, false);
        SafeParcelWriter.writeString(parcel, 8, this.name, false);
        SafeParcelWriter.finishObjectHeader(parcel, objectHeader);
    }
}
