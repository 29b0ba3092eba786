package app.fetch;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for three values under ids 1 to 3. TimestampRecordCreator has to read the same
 * ids.
 */
public final class TimestampRecord extends Target2 {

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
        int header = ParcelWriter.beginHeader(parcel);
        // The two timestamps are written as longs and count as an int.
        ParcelWriter.writeLong(parcel, 1, timestamp);
        ParcelWriter.writeInt(parcel, 2, this.count);
        ParcelWriter.writeLong(parcel, 3, this.previousTimestamp);
        ParcelWriter.finishHeader(parcel, header);
    }
}
