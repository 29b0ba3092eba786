/*
 * Per-log-site sampling for Flogger. A statement with a RATELIMIT_COUNT value is allowed only once
 * its site's counter reaches that count; otherwise it gets DISALLOW. Counters live in a LogSiteMap
 * keyed by log site.
 */
package app.fetch;

import java.util.concurrent.atomic.AtomicLong;
import com.google.common.flogger.backend.Metadata;
import com.google.common.flogger.LogSiteMap;
import com.google.common.flogger.LogSiteKey;
import com.google.common.flogger.RateLimitStatus;

final class SamplingCounter extends RateLimitStatus {
    private static final LogSiteMap FACTORY = new CounterFactory();
    static RateLimitStatus sample(Metadata fields, LogSiteKey scope) {
        Integer count = (Integer) fields.findValue(LogKeys.RATELIMIT_COUNT);
        if (count == null) { return null; }
        RateLimitStatus counter = (RateLimitStatus) FACTORY.get(scope, fields);
        // The counter starts at Integer.MAX_VALUE, so the first increment gives 2,147,483,648,
        // which is at least any int count: the first call at a site is allowed. A long is used, so
        // this does not overflow.
        return (((SamplingCounter) counter).counter.incrementAndGet() >= count) ? counter : DISALLOW;
    }
    private final AtomicLong counter = new AtomicLong(Integer.MAX_VALUE);
    /**
     * After reset, with a count of 3, the increments give 1 and 2, which are disallowed, then 3,
     * which is allowed.
     */
    @Override public final void reset() { counter.set(0); }
}
