/*
 * Implements Clock with Android's elapsed-realtime counter, which keeps running in deep sleep and
 * ignores wall-clock changes.
 */
package app.fetch;

import android.os.SystemClock;
import javax.inject.Inject;
import androidx.annotation.Keep;

@Keep
public final class ElapsedRealtimeClock implements Clock {
    @Inject
    public ElapsedRealtimeClock() {
    }

    @Override
    public final long nowNanos() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
