/*
 * Singleton Runnable whose run() always throws IllegalStateException, so any path that calls it
 * fails loudly.
 */
package app.fetch;

final class SpanEndSignal implements Runnable {
    static final SpanEndSignal INSTANCE = new SpanEndSignal();

    @Override
    public final void run() {
        throw new IllegalStateException("Span was closed by an invalid call to SpanEndSignal.run()");
    }

    private SpanEndSignal() {
    }
}
