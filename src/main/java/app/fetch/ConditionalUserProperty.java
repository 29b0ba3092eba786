/*
 * Holds a user property value together with the event names, events and timing data attached to
 * it, and writes them to a parcel as a safe-parcel object with field ids 2 through 12.
 * ConditionalUserPropertyCreator reads the same ids back and passes them to the eleven-argument
 * constructor, so the ids here and the cases there must stay in step.
 */
package app.fetch;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ConditionalUserProperty extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new ConditionalUserPropertyCreator();
    public String name;
    public String origin;
    public UserAttribute value;
    public long creationTimestamp;
    public boolean active;
    public String triggerEventName;
    /**
     * This field, expiredEvent and timeToLive are final, so they are fixed at construction, while
     * the other fields can be reassigned later.
     */
    public final EventParcel timedOutEvent;
    public long triggerTimeout;
    public EventParcel triggeredEvent;
    public final EventParcel expiredEvent;
    public final long timeToLive;

    /**
     * Shallow copy: the UserAttribute and EventParcel references are shared with the source, so
     * changing one of those objects is seen through both copies.
     */
    ConditionalUserProperty(ConditionalUserProperty conditionalUserProperty) {
        TrackerProvider.checkNotNull(conditionalUserProperty);
        this.name = conditionalUserProperty.name;
        this.origin = conditionalUserProperty.origin;
        this.value = conditionalUserProperty.value;
        this.creationTimestamp = conditionalUserProperty.creationTimestamp;
        this.active = conditionalUserProperty.active;
        this.triggerEventName = conditionalUserProperty.triggerEventName;
        this.timedOutEvent = conditionalUserProperty.timedOutEvent;
        this.triggerTimeout = conditionalUserProperty.triggerTimeout;
        this.triggeredEvent = conditionalUserProperty.triggeredEvent;
        this.timeToLive = conditionalUserProperty.timeToLive;
        this.expiredEvent = conditionalUserProperty.expiredEvent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int i = SafeParcelWriter.beginObjectHeader(dest);
        // Field id 1 is unused and numbering starts at 2. Strings and parcelables are written with
        // writeNull false, so a null field is left out of the stream and the reader keeps its
        // default.
        SafeParcelWriter.writeString(dest, 2, this.name, false);
        SafeParcelWriter.writeString(dest, 3, this.origin, false);
        SafeParcelWriter.writeParcelable(dest, 4, this.value, flags, false);
        SafeParcelWriter.writeLong(dest, 5, this.creationTimestamp);
        SafeParcelWriter.writeBoolean(dest, 6, this.active);
        SafeParcelWriter.writeString(dest, 7, this.triggerEventName, false);
        SafeParcelWriter.writeParcelable(dest, 8, this.timedOutEvent, flags, false);
        SafeParcelWriter.writeLong(dest, 9, this.triggerTimeout);
        SafeParcelWriter.writeParcelable(dest, 10, this.triggeredEvent, flags, false);
        SafeParcelWriter.writeLong(dest, 11, this.timeToLive);
        SafeParcelWriter.writeParcelable(dest, 12, this.expiredEvent, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, i);
    }

    /**
     * Arguments follow field ids 2 to 12 in order, which is the order the creator passes its
     * decoded values in.
     */
    ConditionalUserProperty(String name, String origin, UserAttribute value, long creationTimestamp, boolean active, String triggerEventName, EventParcel timedOutEvent, long triggerTimeout, EventParcel triggeredEvent, long timeToLive, EventParcel expiredEvent) {
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }
}
