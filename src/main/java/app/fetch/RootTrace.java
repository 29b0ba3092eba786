/*
 * Root of a trace that has no real root span. It is named '<missing root>', has empty attributes
 * and a start time of -1, and uses a shared stackless exception as its failure. create() draws a
 * fresh id from UuidGenerator, finishes every registered session listener, and then builds the
 * root. Children from createSession or startChild are MissingRootTrace objects, which inherit this
 * failure.
 */
package app.fetch;

import java.util.UUID;

public final class RootTrace extends IdFormatter implements IdentitySource {
    public static final int VERSION = 0;

    /**
     * One instance shared by every root; because it has no stack frames, it is cheap and points to
     * no creation site.
     */
    static final IdentityException STACKLESS_THROWABLE = new NoStackThrowable();

    private final Exception exception;

    private RootTrace(final UUID id, final String idStr, final Exception e, final boolean enabled, final TraceSettings state) {
        super("<missing root>", id, idStr, state);

        exception = e;
    }

    @Override
    public final Exception getFailure() {
        return exception;
    }

    @Override
    public final TraceSpan createSession(final String name, final Config2 config, final boolean enabled, final TraceSettings state) {
        if (enabled) {
            int mode = SessionRegistry.traceMode;
        }

        // The enabled flag passes to the child unchanged.
        return new MissingRootTrace(name, this, config, enabled, state);
    }

    @Override
    public final TraceSpan startChild(final String name, final String idStr, final String parentIdStr, final int level, final Config2 context, final TraceSettings state) {
        int mode = SessionRegistry.traceMode;
        // The ids and level are ignored; the child is always requested as enabled.
        return createSession(name, context, true, state);
    }

    @Override
    public final Config2 getAttributes() {
        return RootContext.EMPTY;
    }

    @Override
    public final Config2 getTags() {
        throw null;
    }

    @Override
    public final long getStartTime() {
        return -1L;
    }

    public static RootTrace create(final TraceSettings state) {
        final UUID randomUUID = UuidGenerator.getInstance().nextUuid();
        final String idStr = IdFormatter.format(randomUUID);

        final SessionListeners listeners = SessionRegistry.listeners();
        // TraceCloser casts each listener to Finishable and calls finish(), so every open listener
        // is finished before the new root exists.
        if (!listeners.isEmpty()) {
            listeners.forEach(new TraceCloser(randomUUID, null));
        }

        final IdentityException stackless = STACKLESS_THROWABLE;
        return new RootTrace(randomUUID, idStr, stackless, false, state);
    }
}
