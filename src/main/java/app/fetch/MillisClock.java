package app.fetch;

import android.os.SystemClock;

/**
 * Converts milliseconds to nanoseconds, so the resolution is 1 ms; for example, 1,500 ms becomes
 * 1,500,000,000 ns.
 */
final class MillisClock extends TimeSource {
  @Override
  public final long nanoTime() { return SystemClock.elapsedRealtime() * 1000000L; }
}
