/*
 * Orders and compares instances by the time field alone. The parent node is read in compareTo and
 * equals but does not affect either result.
 */
package app.fetch;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class OrderedTimestamp implements Comparable {

    private long time;
    private BaseNode parent;

    static {
        new DefaultInstance((byte) 0);
        TimeUnit.DAYS.toNanos(36500L);
        TimeUnit.SECONDS.toNanos(1);
    }

    @Override
    public final int compareTo(Object object) {
        // Throws ClassCastException for any other argument type. For times 5 and 9, Long.compare
        // returns a negative value, and using it avoids overflow from subtracting longs.
        OrderedTimestamp otherParent = (OrderedTimestamp) object;
        BaseNode otherNode = otherParent.parent;
        long l = time;
        long l2 = otherParent.time;
        return Long.compare(l, l2);
    }

    // Constant hash; equal instances always share it.
    @Override
    public final int hashCode() {
        return Objects.hash(null, 0L);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(object instanceof OrderedTimestamp)) {
            return false;
        }
        OrderedTimestamp otherParent = (OrderedTimestamp) object;
        BaseNode otherNode = otherParent.parent;
        return time == otherParent.time;
    }

    @Override
    public final String toString() {
        throw null;
    }

    /**
     * Abstract node type with no members; DefaultInstance extends it.
     */
    public abstract static class BaseNode {
    }

    static final class DefaultInstance extends BaseNode {
        private DefaultInstance() {
        }

        /**
         * The byte argument is ignored; this constructor only delegates to the private one.
         */
        DefaultInstance(byte b) {
            this();
        }
    }
}
