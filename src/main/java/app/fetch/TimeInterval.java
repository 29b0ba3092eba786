/*
 * Stores a start and an end time in nanoseconds. The public constructor takes an extra byte that
 * it ignores, forwarding only the two times to the private constructor.
 */
package app.fetch;

public final class TimeInterval {
    public static final ConstructorMarker DEFAULT = new ConstructorMarker((byte) 0);
    public final long endNanos;
    private final long startNanos;

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte b) {
            this();
        }
    }

    private TimeInterval(long startNanos, long endNanos) {
        this.startNanos = startNanos;
        this.endNanos = endNanos;
    }

    public TimeInterval(long startNanos, long endNanos, byte b) {
        this(startNanos, endNanos);
    }
}
