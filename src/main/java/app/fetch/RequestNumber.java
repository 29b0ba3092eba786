/*
 * Immutable wrapper around a long. Two instances are equal exactly when their values match, and
 * hashCode and toString are derived from that value alone.
 */
package app.fetch;

@Metadata3
public final class RequestNumber {
    public final long value;

    public RequestNumber(long j) {
        this.value = j;
    }

    @Override
    public final boolean equals(Object other) {
        long j = this.value;
        if (!(other instanceof RequestNumber)) {
            return false;
        }
        return j == ((RequestNumber) other).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "RequestNumber(value=" + this.value + ')';
    }
}
