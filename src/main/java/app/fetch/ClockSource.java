/*
 * Chooses one process-wide TimeSource when the class is loaded: the nanosecond elapsed-realtime
 * clock if it can be called, otherwise the millisecond one.
 */
package app.fetch;

import android.os.SystemClock;

public final class ClockSource {
    private static final TimeSource CLOCK;
    public static TimeSource get() { return CLOCK; }
    static {
        TimeSource res;
        try {
            // This probe call decides the choice: any Throwable, including a linkage error,
            // selects MillisClock.
            SystemClock.elapsedRealtimeNanos();
            res = new NanoClock();
        } catch (Throwable ignored) {
            SystemClock.elapsedRealtime();
            res = new MillisClock();
        }
        CLOCK = res;
    }
}
