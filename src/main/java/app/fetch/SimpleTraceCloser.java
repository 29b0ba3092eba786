/*
 * Consumer that casts each element to Finishable and calls finish(); any other element throws
 * ClassCastException.
 */
package app.fetch;

import java.util.UUID;
import java.util.function.Consumer;

final class SimpleTraceCloser implements Consumer {
    @Override
    public final void accept(final Object e) {
        final Finishable section = (Finishable) e;
        section.finish();
    }

    SimpleTraceCloser(final UUID id, final Exception e) {
    }
}
