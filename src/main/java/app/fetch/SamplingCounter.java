package app.fetch;

import java.util.concurrent.atomic.AtomicLong;

final class SamplingCounter extends Counter {
    private static final ContextualFactory FACTORY = new CounterFactory();
    static Counter sample(RecordFields fields, LoggingScope scope) {
        Integer count = (Integer) fields.get(LogKeys.RATELIMIT_COUNT);
        // No count set means no sampling, and null is returned.
        if (count == null) { return null; }
        Counter counter = (Counter) FACTORY.get(scope, fields);
        // After reset to 0 with count 3, calls one and two get skip and the third call onward gets
        // the counter.
        return (((SamplingCounter) counter).counter.incrementAndGet() >= count) ? counter : skip;
    }
    /**
     * Starts at the maximum, so calls before any reset already reach count.
     */
    private final AtomicLong counter = new AtomicLong(Integer.MAX_VALUE);
    @Override public final void reset() { counter.set(0); }
}
