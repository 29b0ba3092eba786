/*
 * Holds an immutable, parcelable snapshot of one activity: an int from the activity's hashCode,
 * its canonical class name and its launching intent. fromActivity builds it from a live activity.
 * writeToParcel stores the three values as safe-parcel fields 1, 2 and 3, which
 * ActivityInfoCreator reads back into a new instance.
 */
package app.fetch;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Parcelable snapshot of an activity: its hash, class name and intent.
 */
public final class ActivityInfo2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ActivityInfo2> CREATOR = new ActivityInfoCreator();
    public final int activityHash;
    public final String className;
    public final Intent intent;

    public ActivityInfo2(int activityHash, String className, Intent intent) {
        this.activityHash = activityHash;
        this.className = className;
        this.intent = intent;
    }

    /**
     * getCanonicalName returns null for anonymous and local activity classes, so className can be
     * null; equals copes with that through Objects.equals.
     */
    public static ActivityInfo2 fromActivity(Activity activity) {
        return new ActivityInfo2(activity.hashCode(),
                activity.getClass().getCanonicalName(), activity.getIntent());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ActivityInfo2) {
            ActivityInfo2 activityScionInfo = (ActivityInfo2) obj;
            return this.activityHash == activityScionInfo.activityHash
                    && Objects.equals(this.className, activityScionInfo.className)
                    && Objects.equals(this.intent, activityScionInfo.intent);
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int hash = this.activityHash;
        int objectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // These field ids must match the switch in ActivityInfoCreator. A renumbered field would
        // be skipped on read and keep its default.
        SafeParcelWriter.writeInt(parcel, 1, hash);
        SafeParcelWriter.writeString(parcel, 2, this.className, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.intent, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, objectHeader);
    }

    @Override
    public final int hashCode() {
        // Returning activityHash alone keeps hashCode consistent with equals, because equal
        // snapshots always share that value.
        return this.activityHash;
    }
}
