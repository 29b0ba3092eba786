/*
 * Stores a new session timeout duration in the settings' session state and logs it at verbose
 * level.
 */
package app.fetch;

import java.util.Objects;

public final class SessionTimeoutTask implements Runnable {

    final long timeoutMillis;
    final AnalyticsCore owner;

    public SessionTimeoutTask(AnalyticsCore owner, long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;

        this.owner = Objects.requireNonNull(owner);
    }

    @Override
    public final void run() {
        MeasurementContext context = owner.context;
        SessionState sessionState = context.getSettings().sessionState;
        final long timeout = this.timeoutMillis;
        // The value is stored exactly as given, with no range check here, so zero or negative
        // durations are kept too.
        sessionState.set(timeout);
        context.getLogger().verbose().log("Session timeout duration set", Long.valueOf(timeout));
    }
}
