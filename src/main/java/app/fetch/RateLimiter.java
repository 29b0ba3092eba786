/*
 * Per-log-site rate-limit state for Flogger. The state is looked up by LogSiteKey in a LogSiteMap,
 * and a RateLimiterFactory creates it on first use. A timestamp is stored as a negative number in
 * an AtomicLong, which starts at -1.
 */
package app.fetch;

import java.util.concurrent.atomic.AtomicLong;
import com.google.common.base.Preconditions;
import com.google.common.flogger.backend.Metadata;
import com.google.common.flogger.LogSiteMap;
import com.google.common.flogger.LogSiteKey;
import com.google.common.flogger.RateLimitStatus;

final class RateLimiter extends RateLimitStatus {
    private static final LogSiteMap FACTORY = new RateLimiterFactory();

    static RateLimitStatus check(Metadata fields, LogSiteKey scope, long timestamp) {
        Period rateLimitPeriod = (Period) fields.findValue(LogKeys.RATELIMIT_PERIOD);
        // Statements without a RATELIMIT_PERIOD value are not limited, and null tells the caller
        // so.
        if (rateLimitPeriod == null) { return null; }
        // The same RateLimiter instance is returned for every call with the same log-site key.
        RateLimitStatus counter = (RateLimitStatus) FACTORY.get(scope, fields);
        Preconditions.checkArgument(timestamp >= 0, "timestamp cannot be negative");
        final AtomicLong stamp = ((RateLimiter) counter).stamp;
        final long current = stamp.get();
        if (current >= 0) { throw new NullPointerException(); }
        // The timestamp is stored negated; for example, 5,000 is kept as -5,000. If another thread
        // changed the stamp first, the compareAndSet does nothing.
        stamp.compareAndSet(current, -timestamp);
        return counter;
    }

    private final AtomicLong stamp = new AtomicLong(-1);
    /**
     * reset flips a stored stamp back to positive; for example, -5,000 becomes 5,000. Positive
     * values are clamped to 0.
     */
    @Override public final void reset() { stamp.set(Math.max(-stamp.get(), 0));}
}
