/*
 * Wraps a PendingTask behind a flag. tryAcquire schedules the task only when the flag's trySet
 * succeeds, and isSet reports whether the flag's value is nonzero.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

public final class StateGuard implements Gate {
    private final PendingTask source;
    private final Flag flag;

    public StateGuard(PendingTask snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "");
        this.source = snapshot;
        TraceMode trace = (TraceMode) TraceMode.DEFAULTS.none;
        Intrinsics.checkNotNullParameter(trace, "");
        this.flag = new Flag(false, trace);
    }

    @Override
    public final boolean isSet() {
        return this.flag._value != 0;
    }

    @Override
    public final boolean tryAcquire() {
        // The flag is set before scheduling, so isSet already reads true while the task is being
        // scheduled.
        if (this.flag.trySet()) {
            PendingTask.SCHEDULER.schedule(this.source);
            return true;
        }
        return false;
    }
}
