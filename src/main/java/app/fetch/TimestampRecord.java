/*
 * Immutable parcelable record of a timestamp, a count and a previous timestamp, written as
 * safe-parcel fields 1, 2 and 3.
 */
package app.fetch;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class TimestampRecord extends AbstractSafeParcelable {

    public static final Parcelable.Creator<TimestampRecord> CREATOR = new TimestampRecordCreator();
    public final long timestamp;
    public final int count;
    public final long previousTimestamp;

    TimestampRecord(long timestamp, int count, long previousTimestamp) {
        this.timestamp = timestamp;
        this.count = count;
        this.previousTimestamp = previousTimestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        long timestamp = this.timestamp;
        // The offset from beginObjectHeader goes to finishObjectHeader, which fills in the object
        // size after the three fields are written. TimestampRecordCreator reads the record back,
        // so its field ids must match these.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, timestamp);
        SafeParcelWriter.writeInt(parcel, 2, this.count);
        SafeParcelWriter.writeLong(parcel, 3, this.previousTimestamp);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
