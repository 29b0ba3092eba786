package app.fetch;

import android.os.SystemClock;

@KeepMarker
public final class ElapsedRealtimeClock implements Clock {
    @SerializedField
    public ElapsedRealtimeClock() {
    }

    @Override
    public final long nowNanos() {
        // This time is counted since boot and includes deep sleep, so it is unaffected by
        // wall-clock changes.
        return SystemClock.elapsedRealtimeNanos();
    }
}
