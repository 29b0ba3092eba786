/*
 * Factory methods that bind a task to a trace span. Each overload rejects a null delegate and gets
 * a span from SessionRegistry.startSpan(false) at wrap time. It returns the matching Propagating
 * wrapper, which attaches that span when it later runs.
 */
package app.fetch;

import com.google.common.util.concurrent.AsyncFunction;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public final class PropagatingWrappers {
    static {
        final Random random = new Random(); final int abs = Math.abs(random.nextInt());
        final Map<Object, Object> map = new HashMap<>();
    }

    /**
     * The Runnable overload is the only one that also creates a fresh ValueRef.Holder, and it
     * shares that holder with the wrapper.
     */
    public static final Runnable wrap(Runnable delegate) {
        boolean disablePropagation = false;
        if (delegate == null) { throw new NullPointerException(); }
        final ValueRef.Holder<WeakSetHolder> holder = new ValueRef.Holder<>();
        // The span is taken now, on the wrapping thread; the executing thread later attaches this
        // same span.
        final TraceSpan span = SessionRegistry.startSpan(disablePropagation);
        return new PropagatingRunnable(holder, span, delegate);
    }

    public static final AsyncFunction wrap(AsyncFunction delegate) {
        boolean disablePropagation = false;
        if (delegate == null) { throw new NullPointerException(); }
        final TraceSpan span = SessionRegistry.startSpan(disablePropagation);
        return new PropagatingAsyncFunction(span, delegate);
    }

    public static final PageSource3 wrap(PageSource3 delegate) {
        boolean disablePropagation = false;
        if (delegate == null) { throw new NullPointerException(); }
        TraceSpan span = SessionRegistry.startSpan(disablePropagation);
        return new PropagatingCallable(span, delegate);
    }
}
