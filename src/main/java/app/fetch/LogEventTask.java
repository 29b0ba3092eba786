/*
 * Logs one named event, with its origin, parameters and flags, through the session's tracker,
 * running on the dispatcher like the lifecycle tasks. Timestamps left null are filled from the
 * task's own clock values when it executes.
 */
package app.fetch;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

final class LogEventTask extends ServiceTask {

    final SessionBackend owner;
    final boolean realtime;
    final Long startTime;
    final Long endTime;
    final boolean internalOnly;
    final String eventName, origin;
    final Bundle params;

    LogEventTask(
            final SessionBackend owner,
            final Long startTime,
            final Long endTime,
            final String eventName,
        final String origin,
            final Bundle params,
            final boolean internalOnly,
            final boolean realtime
    ) {
        super(owner, true);
        this.startTime = startTime;
        this.endTime = endTime;
        this.eventName = eventName;
        this.origin = origin;
        this.params = params;
        this.internalOnly = internalOnly;
        this.realtime = realtime;
        this.owner = Objects.requireNonNull(owner);
    }

    @Override
    void execute() throws RemoteException {
        // A null start time falls back to the inherited callTime, and a null end time falls back
        // to elapsedTime; for example, startTime null and endTime 500L send callTime and 500. Both
        // fields are boxed so that null can mean "use the task's value", and values that are given
        // pass through unchanged.
        final var startTime = this.startTime == null ? this.callTime : this.startTime;
        final var endTime = this.endTime == null ? this.elapsedTime : this.endTime;
        TrackerProvider.getTracker(this.owner.getSession()).logEventWithElapsedTime(
                this.eventName,
                this.origin,
                this.params,
                this.internalOnly,
                this.realtime,
                startTime,
                endTime
        );
    }
}
