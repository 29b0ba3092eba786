/*
 * Parcelable user attribute holding a name, timestamp, origin and a value kept in at most one of
 * three typed fields. Values read from a parcel go through the eight-argument constructor, which
 * turns a type-1 float into a double. Values created in code pass a plain Object that is sorted
 * into long, string or double, with type fixed at 2. getValue returns whichever field is set.
 */
package app.fetch;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class UserAttribute extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UserAttribute> CREATOR = new UserAttributeCreator();
    public final int type;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;
    public final String origin;

    /**
     * For type 1, only floatValue is used and doubleValue is ignored; for any other type,
     * floatValue is ignored. For example, type 1 with 2.5f yields doubleValue 2.5.
     */
    UserAttribute(int type, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        Double value = null;
        // Type 1 stored the number as a float
        if (type == 1) {
            if (floatValue != null) {
                value = Double.valueOf(floatValue.doubleValue());
            }
        } else {
            value = doubleValue;
        }
        this.doubleValue = value;
        this.stringValue = stringValue;
        this.origin = origin;
    }

    /**
     * Copies name, timestamp, value and origin from the spec; the spec's appId is not carried
     * over.
     */
    UserAttribute(UserAttributeSpec userAttributeSpec) {
        this(userAttributeSpec.name, userAttributeSpec.timestamp, userAttributeSpec.value, userAttributeSpec.origin);
    }

    UserAttribute(String name, long timestamp, Object value, String origin) {
        TrackerProvider.checkNotEmpty(name);
        this.type = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        // Exactly one value field is set for a Long, String or Double value, and none for null.
        // Any other type, such as Integer or Float, throws.
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
        } else if (value instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
        } else {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        UserAttributeCreator.writeFields(this, parcel, flags);
    }

    /**
     * Checks long, then double, then string, so if several were set the earlier type wins; returns
     * null when none is set.
     */
    public final Object getValue() {
        Long longValue = this.longValue;
        if (longValue != null) {
            return longValue;
        }
        Double doubleValue = this.doubleValue;
        if (doubleValue != null) {
            return doubleValue;
        }
        String stringValue = this.stringValue;
        if (stringValue != null) {
            return stringValue;
        }
        return null;
    }
}
