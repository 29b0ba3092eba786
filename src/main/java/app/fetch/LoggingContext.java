/*
 * Fluent log-statement context returned by LoggerImpl.at for enabled levels. It returns itself as
 * the API so that chained calls keep the same context, and it exposes its non-null owning
 * LoggerImpl through logger().
 */
package app.fetch;

import java.util.Objects;
import java.util.logging.Level;
import com.google.common.flogger.LoggingApi;

final class LoggingContext extends TaggedLogger implements LogApi {
  final LoggerImpl logger;
  LoggingContext(LoggerImpl logger, Level level, boolean nop) {
    super(level, false); this.logger = Objects.requireNonNull(logger);
  }
  @Override protected final LoggingApi api() { return this; }
  @Override protected final LoggerBase<?> logger() { return logger; }
}
