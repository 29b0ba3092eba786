package ir.dorravo;

/**
 * Wraps an exception that escaped a task on one of the SDK's executors, so the log entry names it
 * as unhandled; the original exception is the cause.
 */
public final class MetrixUnhandledException extends Exception {
    public MetrixUnhandledException(Throwable cause) {
        super(cause);
    }
}
