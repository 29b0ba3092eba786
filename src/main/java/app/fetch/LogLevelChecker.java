/*
 * LogGate that reports whether Android debug logging is enabled for the tag of the core's logger.
 */
package app.fetch;

import android.util.Log;

import java.util.Objects;

final class LogLevelChecker implements LogGate {
    final MeasurementContext core;

    LogLevelChecker(MeasurementSettings settings, MeasurementContext core) {
        this.core = core;
        Objects.requireNonNull(settings);
    }

    @Override
    public final boolean isLoggable() {
        // 3 is Log.DEBUG, and the tag is read again on every call.
        return Log.isLoggable(core.getLogger().getTag(), 3);
    }
}
