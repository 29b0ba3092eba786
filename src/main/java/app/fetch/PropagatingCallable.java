/*
 * Wraps a PageSource3 so that call() runs with the span captured at wrap time attached. The
 * previously attached span is restored in finally. Any Throwable is recorded through
 * ExceptionTracer.recordUncaught and then rethrown. Unlike the AsyncFunction wrapper, a null
 * future from the delegate is returned unchanged.
 */
package app.fetch;

public final class PropagatingCallable implements PageSource3 {
    final TraceSpan span; final PageSource3 delegate;
    PropagatingCallable(TraceSpan span, PageSource3 delegate) {
        this.span = span; this.delegate = delegate;
    }
    @Override public final ListenableFuture2 call() throws Exception {
        final TraceSpan span = this.span;
        final PageSource3 delegate = this.delegate;
        final TraceSettings traceSettings = SessionRegistry.current();
        // The span must be attached before delegate.call(), so that work started inside the
        // delegate sees it as current.
        TraceSpan oldSpan = SessionRegistry.attach(traceSettings, span);
        final ListenableFuture2 listenableFuture2;
        try { listenableFuture2 = delegate.call(); } catch (final Throwable t) {
            ExceptionTracer.recordUncaught(t); throw t;
        } finally {SessionRegistry.attach(traceSettings, oldSpan); }
        return listenableFuture2;
    }
    @Override public final String toString() {
        final PageSource3 delegate = this.delegate;
        // The capacity is the delegate's string length plus 14: 13 characters for "propagating=["
        // and 1 for "]".
        final StringBuilder sb = new StringBuilder(delegate.toString().length() + 14).append("propagating=[").append(delegate).append("]");
        return sb.toString();
    }
}
