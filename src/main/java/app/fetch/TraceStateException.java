/*
 * IllegalStateException subtype that carries only a message, for trace-state errors.
 */
package app.fetch;

final class TraceStateException extends IllegalStateException {
    TraceStateException(final String message) {
        super(message);
    }
}
