/*
 * Keeps one process-wide IntCell that starts at 0 with the none trace mode, created when the class
 * loads and returned by a static getter.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

public final class SharedStateHolder {
    private static final IntCell sharedState;

    static {
        TraceMode trace = (TraceMode) TraceMode.DEFAULTS.none;
        Intrinsics.checkNotNullParameter(trace, "");
        sharedState = new IntCell(0, trace);
    }

    public static final IntCell getSharedState() {
        return sharedState;
    }
}
