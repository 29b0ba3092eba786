/*
 * Wraps a long frame number as a value object: equality and hash use only the number, and toString
 * prints it with a prefix, so 42 becomes Frame-42.
 */
package app.fetch;

@Metadata3
public final class FrameId {
    public final long value;

    public FrameId(long j) {
        this.value = j;
    }

    @Override
    public final String toString() {
        return "Frame-".concat(String.valueOf(this.value));
    }

    @Override
    public final boolean equals(Object obj) {
        long j = this.value;
        if (!(obj instanceof FrameId)) {
            return false;
        }
        return j == ((FrameId) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }
}
