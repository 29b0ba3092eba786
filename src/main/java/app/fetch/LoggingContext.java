package app.fetch;

import java.util.Objects;
import java.util.logging.Level;

final class LoggingContext extends TaggedLogger implements LogApi {
  final LoggerImpl logger;
  LoggingContext(LoggerImpl logger, Level level, boolean nop) {
    super(level, false); this.logger = Objects.requireNonNull(logger);
  }
  /**
   * Returns itself so fluent calls keep chaining on this context.
   */
  @Override protected final Api api() { return this; }
  @Override protected final LoggerBase<?> logger() { return logger; }
}
