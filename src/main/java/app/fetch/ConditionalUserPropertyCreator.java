/*
 * Rebuilds a ConditionalUserProperty from a safe-parcel stream. It validates the object header to
 * get the end offset, then reads one field header at a time and dispatches on its id, 2 to 12, to
 * the matching reader. Any other id is skipped, so fields this reader doesn't know are passed
 * over. Fields absent from the stream keep their defaults: null, zero or false.
 */
package app.fetch;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConditionalUserPropertyCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        String origin = null;
        UserAttribute value = null;
        String triggerEventName = null;
        EventParcel timedOutEvent = null;
        EventParcel triggeredEvent = null;
        EventParcel expiredEvent = null;
        long creationTimestamp = 0;
        long triggerTimeout = 0;
        long timeToLive = 0;
        boolean active = false;
        // The loop stops at end, the offset just past the object's data. A repeated id overwrites
        // the earlier value, so the last occurrence wins.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    origin = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    // Nested parcelables are decoded with their own CREATOR, UserAttribute's here
                    // and EventParcel's for fields 8, 10 and 12.
                    value = SafeParcelReader.createParcelable(parcel, header, UserAttribute.CREATOR);
                    break;
                case 5:
                    creationTimestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    active = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    triggerEventName = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    timedOutEvent = SafeParcelReader.createParcelable(parcel, header, EventParcel.CREATOR);
                    break;
                case 9:
                    triggerTimeout = SafeParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    triggeredEvent = SafeParcelReader.createParcelable(parcel, header, EventParcel.CREATOR);
                    break;
                case 11:
                    timeToLive = SafeParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    expiredEvent = SafeParcelReader.createParcelable(parcel, header, EventParcel.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at end, so a field whose size overran the object
        // is reported rather than accepted.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConditionalUserProperty(name, origin, value, creationTimestamp, active, triggerEventName, timedOutEvent, triggerTimeout, triggeredEvent, timeToLive, expiredEvent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConditionalUserProperty[i];
    }
}
