/*
 * Wraps a failure raised by a coroutine dispatcher in a checked exception whose message names both
 * the dispatcher and the dispatch context.
 */
package app.fetch;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherException extends Exception {
    /**
     * Keeps the wrapped failure, so getCause returns it directly.
     */
    private final Throwable cause;

    public DispatcherException(Throwable cause, CoroutineDispatcher dispatcher, DispatchContext context) {
        super(new StringBuilder("Coroutine dispatcher ").append(dispatcher).append(" threw an exception, context = ").append(context).toString(), cause);
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }
}
