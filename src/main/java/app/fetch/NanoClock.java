package app.fetch;

import android.os.SystemClock;

/**
 * Reports elapsed realtime directly in nanoseconds, including time the device spent asleep.
 */
final class NanoClock extends TimeSource {
  @Override
  public final long nanoTime() { return SystemClock.elapsedRealtimeNanos(); }
}
