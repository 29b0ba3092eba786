/*
 * Span created beneath a root that has no real parent. Its name gets a '<missing root>:' prefix,
 * its context is merged with RootContext.ENABLED, and it carries its parent's failure exception.
 * createSession and startChild both build further MissingRootTrace objects, so every descendant
 * stays this type and shares the same failure. Start time is a fixed -1 and tags are empty.
 */
package app.fetch;

import java.util.UUID;

final class MissingRootTrace extends BaseTrace implements IdentitySource {
    private final Exception exception;
    private final boolean enabled;

    MissingRootTrace(
        final String name,
        final IdentitySource parent,
        final Config2 context,
        final boolean enabled,
        final TraceSettings state) {
        super("<missing root>:".concat(name),
            parent,
            Config2.merge(context, RootContext.ENABLED),
            state);

        // The failure is copied down from the parent, so the whole chain reports the exception
        // held by the root.
        this.exception = parent.getFailure();
        this.enabled = enabled;
    }

    @Override
    public final TraceSpan createSession(
        final String name,
        final Config2 context,
        final boolean enabled,
        final TraceSettings state) {
        if (enabled && !this.enabled) {
            int mode = SessionRegistry.traceMode;
        }
        // This reduces to enabled || this.enabled: for example, a disabled parent with enabled
        // true gives true, and false with false gives false; once a parent is enabled, every child
        // is enabled.
        boolean childEnabled = enabled && !this.enabled || this.enabled;
        return new MissingRootTrace(name, this, context, childEnabled, state);
    }

    @Override
    public final long getStartTime() {
        // A constant -1 rather than a clock reading; ExceptionTracer copies it when this span is
        // innermost.
        return -1L;
    }

    @Override
    public final TraceSpan startChild(
        final String name,
        final String idStr,
        final String parentIdStr,
        final int level,
        final Config2 context,
        final TraceSettings state) {
        // The ids and level are not used; a child made this way is always requested as enabled.
        int mode = SessionRegistry.traceMode;
        return createSession(name, context, true, state);
    }

    @Override
    public final Exception getFailure() {
        return exception;
    }

    @Override
    public final Config2 getTags() {
        return RootContext.EMPTY;
    }

    /**
     * Builds from an explicit id and formatted string, prefixing idStr into the name; this
     * constructor always sets enabled to false, whatever its flag or enabled arguments are.
     */
    MissingRootTrace(
        final UUID id,
        final String str,
        final String idStr,
        final Config2 context,
        final Exception exception,
        final boolean flag,
        final boolean enabled,
        final TraceSettings state) {
        super("<missing root>:".concat(idStr),
            id,
            str,
            Config2.merge(context, RootContext.ENABLED),
            state);
        this.exception = exception;
        this.enabled = false;
    }
}
