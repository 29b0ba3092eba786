/*
 * Remembers, for an uncaught throwable, which chain of trace spans was active on the current
 * thread. Both maps are weak, so an entry can go once its throwable is no longer referenced. The
 * code first checks whether the throwable or any of its causes was seen before, then whether a
 * cause already has a stored path, and only then snapshots the current span stack.
 */
package app.fetch;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

public final class ExceptionTracer {

    private static final WeakHashMap /* <Throwable, SpanPath> */ exceptionTraces = new WeakHashMap<>();

    private static final WeakHashMap /* <Throwable, Boolean> */ traceableExceptions = new WeakHashMap<>();

    public static void recordUncaught(final Throwable throwable) {
        Throwable cause;
        synchronized (traceableExceptions) {
            cause = throwable;
            while (cause != null && !traceableExceptions.containsKey(cause)) {
                cause = cause.getCause();
            }

            // The throwable is stored on every call, so a later call for the same throwable, or
            // for one it causes, finds it here and returns early.
            traceableExceptions.put(throwable, cause != null);
        }

        if (cause != null) {
            return;
        }
        Preconditions.checkState(true, "Trace uncaught exception is disabled.");

        FailureInfo info = null;
        synchronized (exceptionTraces) {
            Throwable cause2 = throwable;
            while (cause2 != null && !exceptionTraces.containsKey(cause2)) {
                cause2 = cause2.getCause();
            }

            if (cause2 == null) {
                info = null;
            } else {
                // The throwable takes over its cause's stored path, so wrapping an exception keeps
                // the spans active where the cause was first recorded.
                SpanPath p2 = (SpanPath) exceptionTraces.get(cause2);
                exceptionTraces.put(throwable, p2);
                info = new FailureInfo(cause2, p2);
            }
        }

        if (info != null) {
            return;
        }
        // If this thread has no current span, there is nothing to record.
        TraceSpan trace2 = SessionRegistry.current().currentSpan;
        if (trace2 == null) {
            return;
        }

        // The path runs from the innermost span at index 0 to the root at the end.
        List path = new ArrayList();
        while (trace2 != null) {
            path.add(trace2);
            trace2 = trace2.getParent();
        }

        TraceBuilder builder = new TraceBuilderImpl();
        // The id and start time come from the innermost span; for the root types that start time
        // is -1.
        builder.setId(((TraceSpan) path.get(0)).getId());
        builder.setStartTime(((TraceSpan) path.get(0)).getStartTime());

        FixedList.Builder pathBuilder = FixedList.withCapacity(path.size());
        FixedList.Builder attrsBuilder = FixedList.withCapacity(path.size());
        // Names and attributes are filled in one pass, so index i in both lists describes the same
        // span.
        Iterator it = ListViews.of(path).iterator();
        while (it.hasNext()) {
            TraceSpan s = (TraceSpan) it.next();
            pathBuilder.add(s.getName());
            attrsBuilder.add(s.getAttributes());
        }

        // Only building and storing happen under the lock; walking the spans is done outside it.
        synchronized (exceptionTraces) {
            builder.setParent(pathBuilder.build());
            builder.setAttributes(attrsBuilder.build());
            WeakHashMap weakHashMap = exceptionTraces;
            weakHashMap.put(throwable, builder.build());
        }
    }
}
