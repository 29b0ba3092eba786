/*
 * Shared singleton span used when tracing is skipped. It has one random id, empty context and
 * tags, and a start time of -1, and it refuses to create children.
 */
package app.fetch;

import java.util.UUID;

public final class NoOpTrace extends BaseTrace {
    /**
     * Built during class initialization, so its settings are SessionRegistry.current() for
     * whichever thread first loads this class.
     */
    public static final NoOpTrace INSTANCE = new NoOpTrace(UUID.randomUUID());

    private NoOpTrace(final UUID id) {
        super("<skip trace>", id, IdFormatter.format(id), RootContext.EMPTY, SessionRegistry.current());
    }

    @Override
    public final TraceSpan startChild(
        final String str,
        final String idStr,
        final String parentIdStr,
        final int level,
        final Config2 context,
        final TraceSettings state) {
        // Any attempt to nest a span under the skip trace fails at once.
        throw new IllegalStateException("Can't create child trace for no trace!");
    }

    @Override
    public final long getStartTime() {
        return -1L;
    }

    @Override
    public final Config2 getTags() {
        return RootContext.EMPTY;
    }
}
