package app.fetch;

/**
 * Holds the shared logger used by LogTask, created once when the class loads.
 */
final class LoggerHolder {
    static final LoggerImpl LOGGER = LoggerImpl.create("Phlogger");
}
