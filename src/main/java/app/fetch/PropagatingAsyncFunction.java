/*
 * Wraps an AsyncFunction so that apply() runs with a span attached. The span is the one chosen
 * when the wrapper was made, not the one current on the calling thread. The previous span is put
 * back in a finally block, so it is restored even when the delegate throws. Throwables are passed
 * to ExceptionTracer.recordUncaught before being rethrown. That includes the IllegalStateException
 * raised when the delegate returns null.
 */
package app.fetch;

import com.google.common.util.concurrent.AsyncFunction;

public final class PropagatingAsyncFunction implements AsyncFunction {
    final TraceSpan span; final AsyncFunction delegate;
    PropagatingAsyncFunction(TraceSpan span, AsyncFunction delegate) {
        this.span = span; this.delegate = delegate;
    }
    @Override public final ListenableFuture2 apply(Object x) throws Exception { final TraceSpan span = this.span; AsyncFunction delegate = this.delegate;
        final TraceSettings traceSettings = SessionRegistry.current();
        // attach returns the span it replaces, and that span is handed back to attach in the
        // finally block.
        TraceSpan oldSpan = SessionRegistry.attach(traceSettings, span);
        ListenableFuture2 listenableFuture2;
        try {
            final AsyncFunction delegate1 = delegate;
            listenableFuture2 = delegate1.apply(x);
            if (listenableFuture2 == null) {
                // This exception is thrown inside the try block, so it is also recorded by the
                // catch below before it propagates.
                throw new IllegalStateException("AsyncFunction should return a ListenableFuture instead of null.");
            }
        } catch (final Throwable t) { ExceptionTracer.recordUncaught(t); throw t; }
        finally {SessionRegistry.attach(traceSettings, oldSpan); }
        return listenableFuture2;
    }
    @Override
    public final String toString() {
        final AsyncFunction delegate = this.delegate;
        // The extra capacity of 14 is the 13 characters of "propagating=[" plus the closing
        // bracket, so the builder never has to grow.
        final StringBuilder sb = new StringBuilder(delegate.toString().length() + 14).append("propagating=[").append(delegate).append("]");
        return sb.toString();
    }
}
