/*
 * Tracks an integer counter that starts at zero under the empty trace; reset sets it back to zero,
 * and isActive reports whether it is above zero, each emitting a debug log.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import javax.inject.Inject;

public final class CounterState implements StateTracker {

    public final TracedInt counter;
    private CaptureRequestBuilder listener;

    @Inject
    public CounterState() {
        Trace emptyJob = (Trace) Trace.defaults.none;
        Intrinsics.checkNotNull(emptyJob, "");
        this.counter = new TracedInt(0, emptyJob);
    }

    @Override
    public final void setListener(CaptureRequestBuilder captureRequestBuilder) {
        this.listener = captureRequestBuilder;
    }

    @Override
    public final void reset() {
        TracedInt counter = this.counter;
        counter.value = 0;
        // Only a traced counter records the reset.
        if (counter.trace != Trace.defaults.none) {
            Trace trace = counter.trace;
            Intrinsics.checkNotNull(new StringBuilder("set(0)").toString(), "");
        }
        CameraLog logger = CameraLog.INSTANCE;
        // Logging runs when the configured minimum level is at most 3 (Android's DEBUG) or the
        // "CXCP" tag is loggable at that level.
        if (LogConfig.minLevel <= 3 || Log.isLoggable("CXCP", 3)) {
            CameraLog.debug();
        }
    }

    public final boolean isActive() {
        int value = this.counter.value;
        CameraLog logger = CameraLog.INSTANCE;
        if (LogConfig.minLevel <= 3 || Log.isLoggable("CXCP", 3)) {
            CameraLog.debug();
        }
        // A negative value counts as inactive, the same as zero.
        return value > 0;
    }
}
