/*
 * Wraps a nanosecond timestamp as a value type. Two instances are equal exactly when their longs
 * match, hash codes follow Long.hashCode, and toString prints TimestampNs(value=N).
 */
package app.fetch;

@Metadata3
public final class TimestampNs {
    public final long value;

    public TimestampNs(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        long thisValue = this.value;
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(other instanceof TimestampNs)) {
            return false;
        }
        long otherValue = ((TimestampNs) other).value;
        return thisValue == otherValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        long current = this.value;
        StringBuilder sb = new StringBuilder();
        sb.append("TimestampNs(value=");
        sb.append(current);
        sb.append(')');
        return sb.toString();
    }
}
