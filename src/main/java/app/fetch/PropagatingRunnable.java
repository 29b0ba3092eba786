/*
 * Wraps a Runnable so that run() executes with the span captured at wrap time attached, then
 * restores whatever span was attached before. Failures are recorded with
 * ExceptionTracer.recordUncaught and rethrown. The holder field is checked at the start of each
 * run.
 */
package app.fetch;

public final class PropagatingRunnable implements Runnable {
    final ValueRef.Holder<WeakSetHolder> holder; final TraceSpan span;
    final Runnable delegate;
    PropagatingRunnable(ValueRef.Holder<WeakSetHolder> holder, TraceSpan span, Runnable delegate) {
        this.holder = holder; this.span = span;
        this.delegate = delegate;
    }
    @Override public final void run() {
        // run continues only while holder.value is null; otherwise it throws NullPointerException
        // before any span is attached.
        if (holder.value != null) { throw new NullPointerException(); }
        final TraceSpan span = this.span;
        final Runnable delegate = this.delegate;
        final TraceSettings traceSettings = SessionRegistry.current();
        // The old span is saved so that the finally block can put it back even if delegate.run()
        // throws.
        TraceSpan oldSpan = SessionRegistry.attach(traceSettings, span);
        try { delegate.run(); } catch (final Throwable t) { ExceptionTracer.recordUncaught(t); throw t; }
        finally { SessionRegistry.attach(traceSettings, oldSpan); }
    }
    @Override
    public final String toString() {
        final Runnable delegate = this.delegate;
        final StringBuilder sb = new StringBuilder(delegate.toString().length() + 14).append("propagating=[").append(delegate).append("]");
        return sb.toString();
    }
}
