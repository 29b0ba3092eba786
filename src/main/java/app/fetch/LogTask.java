/*
 * Runnable that performs a deferred log call, created by AsyncLogger. When run, it builds a log
 * entry at the stored level with the stored throwable as its cause and tags it with a fixed
 * injected log site. It then logs the message and arguments through LoggerHolder.LOGGER.
 */
package app.fetch;

import java.util.logging.Level;

final class LogTask implements Runnable {
    private final Level level;
    private final Throwable throwable;
    private final String message;
    private final Object[] args;

    @Override
    public final void run() {
        LogApi logApi = (LogApi)((LogApi)LoggerHolder.LOGGER.at(level).withCause(throwable))
                .withInjectedLogSite("com/google/android/libraries/phenotype/client/Phlogger", "logInternal", 44, "Phlogger.java");
        logApi.log(message, args);
    }

    LogTask(Level level, Throwable throwable, String message, Object[] args) {
        this.level = level;
        this.throwable = throwable;
        this.message = message;
        this.args = args;
    }
}
