/*
 * Consumer that casts each element to Finishable and finishes it; RootTrace.create applies it to
 * every registered session listener.
 */
package app.fetch;

import java.util.UUID;
import java.util.function.Consumer;

final class TraceCloser implements Consumer {
    @Override
    public final void accept(final Object e) {
        final Finishable section = (Finishable) e;
        final int version = RootTrace.VERSION;
        section.finish();
    }

    TraceCloser(final UUID id, final Exception e) {
    }
}
