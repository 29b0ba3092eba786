/*
 * Entry point that turns a level check into a fluent logging API. Each at() call is reported to
 * LoggerFactory.record with its outcome. Disabled levels all get one shared no-op instance;
 * enabled levels get a new LoggingContext on every call.
 */
package app.fetch;

import java.util.logging.Level;
import com.google.common.flogger.backend.LoggerBackend;

public final class LoggerImpl extends LoggerBase {
    private static final NoOpLogger NO_OP = new NoOpLogger(null);
    LoggerImpl(LoggerBackend backend) { super(backend); }
    public final LogApi at(Level level) { final boolean alreadyLoggedAtLevel = isLoggable(level);
        String name = getName();
        LoggerFactory.record(name, level, alreadyLoggedAtLevel);
        // Returning the shared NO_OP lets disabled statements skip all further work without
        // allocating anything.
        if (!alreadyLoggedAtLevel) { return NO_OP; }
        LoggingContext loggingContext = new LoggingContext(this, level, false);
        return loggingContext;
    }

    @Deprecated
    public static LoggerImpl create(String name) {
        // The backend is created under a fixed name, not under the name argument.
        LoggerBackend backend = LoggerFactory.create("Phlogger");
        LoggerImpl logger = new LoggerImpl(backend);
        return logger;
    }
}
