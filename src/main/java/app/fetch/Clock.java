/*
 * Supplies the current time as a nanosecond count for timing code.
 */
package app.fetch;

public interface Clock {
    long nowNanos();
}
