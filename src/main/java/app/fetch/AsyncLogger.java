/*
 * Logs a message off the caller's thread. Both public entry points build a LogTask holding the
 * level, an optional throwable, the format string and its arguments. They hand that task, wrapped
 * by PropagatingWrappers.wrap, to the given executor, and log passes a null throwable.
 */
package app.fetch;

import java.util.concurrent.Executor;
import java.util.logging.Level;

public final class AsyncLogger
{
    private static final void submit(Level level, Executor executor, Throwable throwable, String s, Object... objectArray) {
        Runnable logTask = new LogTask(level, throwable, s, objectArray);
        executor.execute(PropagatingWrappers.wrap(logTask));
    }

    public static final void log(Level level, Executor executor, String s, Object... objectArray) {
        submit(level, executor, null, s, objectArray);
    }

    public static final void logWithThrowable(Level level, Executor executor, Throwable throwable, String s, Object... objectArray) {
        submit(level, executor, throwable, s, objectArray);
    }
}
