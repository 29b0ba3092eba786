package app.fetch;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the layout written by ConditionalUserProperty.writeToParcel, and fields may arrive in any
 * order.
 */
public final class ConditionalUserPropertyCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // A field absent from the parcel keeps its default here: null for references, 0 for the
        // longs and false for active.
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
        // Reading stops at the end offset taken from the header, so data that follows this object
        // in the parcel is left for the caller.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            // If an id appears twice, the later value overwrites the earlier one.
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    name = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    origin = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    value = ParcelReader.readParcelable(parcel, header, UserAttribute.CREATOR);
                    break;
                case 5:
                    creationTimestamp = ParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    active = ParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    triggerEventName = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    timedOutEvent = ParcelReader.readParcelable(parcel, header, EventParcel.CREATOR);
                    break;
                case 9:
                    triggerTimeout = ParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    triggeredEvent = ParcelReader.readParcelable(parcel, header, EventParcel.CREATOR);
                    break;
                case 11:
                    timeToLive = ParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    expiredEvent = ParcelReader.readParcelable(parcel, header, EventParcel.CREATOR);
                    break;
                // Unknown ids are skipped, so a parcel that carries extra fields still reads.
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ConditionalUserProperty(name, origin, value, creationTimestamp, active, triggerEventName, timedOutEvent, triggerTimeout, triggeredEvent, timeToLive, expiredEvent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConditionalUserProperty[i];
    }
}
