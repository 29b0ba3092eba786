/*
 * Sends finished log records to a Flogger LoggerBackend and guards against runaway recursion and
 * backend failures. log() enters a RecursionDepth scope and passes the record to the backend
 * unless nesting is deeper than 100. The scope is closed on both normal and exceptional exit. A
 * RuntimeException from that step goes to backend.handleError. A LoggingException thrown by the
 * handler reaches the caller, and any other handler failure is written to stderr with its stack
 * trace.
 */
package app.fetch;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import com.google.common.flogger.backend.LoggerBackend;
import com.google.common.flogger.backend.LogData;
import com.google.common.flogger.LoggingApi;
import com.google.common.flogger.backend.LoggingException;
import com.google.common.flogger.util.RecursionDepth;

public class LoggerBase<API extends LoggingApi<API>> {
    private static void printError(String msg, LogData rec) { StringBuilder builder = new StringBuilder();
        // Record timestamps are in nanoseconds, and converting them to milliseconds truncates; for
        // example, 2,999,999 ns becomes 2 ms.
        Date date = new Date(TimeUnit.NANOSECONDS.toMillis(rec.getTimestampNanos()));
        // A new formatter is built on every call because SimpleDateFormat is not thread-safe. The
        // output uses the JVM default time zone with a numeric offset.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        String timestamp = sdf.format(date); builder.append(timestamp);
        builder.append(": logging error [");
        LogFormatter.append(1, rec.getMetadata(), builder);
        builder.append("]: ").append(msg); String bstr = String.valueOf(builder);
        // The flush ensures the error line is written right away and is not held in a buffer.
        System.err.println(bstr);
        System.err.flush();
    }
    private final LoggerBackend backend;
    protected LoggerBase(LoggerBackend backend) { this.backend = backend; }
    protected final boolean isLoggable(Level level) { return backend.isLoggable(level); }
    final void log(LogData rec) { try {
        // The depth counts nested log statements on the current thread. Past 100, the record is
        // reported to stderr and is not sent to the backend again.
        RecursionDepth guard = RecursionDepth.enterLogStatement();
        try { if (guard.getValue() > 100) { printError("unbounded recursion in log statement", rec); } else { backend.log(rec); } }
        catch (Throwable t$) { if (guard != null) { try { guard.close(); } catch (Throwable s$) { t$.addSuppressed(s$); } } throw t$; }
        // Backend failures go to handleError. LoggingException passes through, and any other handler
        // failure falls back to stderr.
        if (guard != null) { guard.close(); }} catch (RuntimeException e) { try { backend.handleError(e, rec); }
        catch (LoggingException x) { throw x; } catch (RuntimeException f) { String name = f.getClass().getName();
            // Produces the line "ClassName: message". A null message prints as the text null.
            String message = f.getMessage();
            String sb2 = name + ": " + message;
            printError(sb2, rec);
            // Printing the stack trace is guarded as well, so a RuntimeException while writing to
            // stderr cannot leave log().
            try { f.printStackTrace(System.err); } catch (RuntimeException ignored) { }
        }
    }
    }
    protected final String getName() { return backend.getLoggerName(); }
}
