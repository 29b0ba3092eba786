/*
 * IllegalStateException subtype that carries only a message, for span-state errors.
 */
package app.fetch;

final class SpanStateException extends IllegalStateException {
    SpanStateException(final String message) {
        super(message);
    }
}
