package app.fetch;

import java.util.concurrent.atomic.AtomicLong;
import com.google.common.base.Preconditions;

final class RateLimiter extends Counter {
    private static final ContextualFactory FACTORY = new RateLimiterFactory();

    static Counter check(RecordFields fields, LoggingScope scope, long timestamp) {
        Period rateLimitPeriod = (Period) fields.get(LogKeys.RATELIMIT_PERIOD);
        // No rate-limit period means no limiting, and null is returned.
        if (rateLimitPeriod == null) { return null; }
        Counter counter = (Counter) FACTORY.get(scope, fields);
        Preconditions.checkArgument(timestamp >= 0, "timestamp cannot be negative");
        final AtomicLong stamp = ((RateLimiter) counter).stamp;
        final long current = stamp.get();
        if (current >= 0) { throw new NullPointerException(); }
        // The stamp is stored negated. CAS means only one of several racing callers records its
        // timestamp.
        stamp.compareAndSet(current, -timestamp);
        return counter;
    }

    private final AtomicLong stamp = new AtomicLong(-1);
    /**
     * Flips a stored stamp back to positive and clamps it at 0. For example, -500 becomes 500 and
     * 300 becomes 0.
     */
    @Override public final void reset() { stamp.set(Math.max(-stamp.get(), 0));}
}
