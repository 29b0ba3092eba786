package app.fetch;

/**
 * Checked exception with no message or cause; StateHolder creates instances of it.
 */
final class SentinelException extends Exception {
    SentinelException() {
    }
}
