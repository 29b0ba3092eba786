/*
 * Mirrors a tree of trace spans onto Android's per-thread Trace section stack. Sections must close
 * in reverse order of opening. For this reason beginSpan opens a span's ancestors before the span
 * itself, and endSpan closes the span first and then its ancestors. A root span, or a span whose
 * thread is not the current one, gets an extra outer section named by getSectionName. transition
 * switches between spans with as few section calls as possible.
 */
package app.fetch;

import android.os.Trace;

final class TraceSections {
    private static void beginSection(TraceSpan span) {
        final String name = span.getName();
        // Names are cut to 127 characters, the longest section name Trace.beginSection accepts.
        Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    }
    private static boolean isOnOtherThread(TraceSpan span) { return span.getThread() != Thread.currentThread(); }
    static void endSpan(TraceSpan span) {
        // The extra endSection balances the outer section that beginSpan opened. For example, a
        // grandchild of a root span on the current thread ends 4 sections: 1 for itself, 1 for its
        // parent, and 2 for the root.
        if (isOnOtherThread(span) || ((span.getParent() == null))) { Trace.endSection(); Trace.endSection(); }
        else { Trace.endSection(); endSpan(span.getParent()); }
    }
    static void beginSpan(TraceSpan span) {
        // Ancestors are opened first, so the span's own section sits on top of the stack and is
        // the next to be ended.
        if (isOnOtherThread(span) || ((span.getParent() == null))) { Trace.beginSection(span.getSectionName()); beginSection(span); }
        else { beginSpan(span.getParent()); beginSection(span); }
    }
    /**
     * Either argument may be null: a null prevSpan ends nothing and a null newSpan begins nothing.
     * Apart from the two child fast paths, the old span's whole section chain is ended before the
     * new one is begun.
     */
    static void transition(TraceSpan prevSpan, TraceSpan newSpan) {
        if (prevSpan != null) {
            if (newSpan != null) {
                if (prevSpan.getParent() == newSpan && !isOnOtherThread(prevSpan)) {
                    Trace.endSection(); // Fast-path for common case of just exiting a child span.
                    return;
                }
                if (prevSpan == newSpan.getParent() && !isOnOtherThread(newSpan)) {
                    beginSection(newSpan); // Fast-path for common case of just entering a child span.
                    return;
                }
            }
            endSpan(prevSpan);
        }
        if (newSpan != null) { beginSpan(newSpan); }
    }
}
