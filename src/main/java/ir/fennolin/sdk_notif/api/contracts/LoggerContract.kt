package ir.fennolin.sdk_notif.api.contracts

/**
 * Interface defining the contract for logging operations in the SDK.
 * Provides methods for different log levels: Debug, Info, Warning, and Error.
 * Each method accepts a message, the caller's location and a tag.
 */
interface LoggerContract {

    /**
     * Logs a debug message.
     *
     * @param message The debug message to log.
     * @param stackTrace The location from which the log originates; defaults to the calling method's name.
     */
    fun logD(message: String, stackTrace: String = Thread.currentThread().stackTrace[3].methodName, tag: String)

    /**
     * Logs an information message.
     *
     * @param message The information message to log.
     * @param stackTrace The location from which the log originates; defaults to the calling method's name.
     */
    fun logI(message: String, stackTrace: String = Thread.currentThread().stackTrace[3].methodName, tag: String)

    /**
     * Logs a warning message.
     *
     * @param message The warning message to log.
     * @param stackTrace The location from which the log originates; defaults to the calling method's name.
     */
    fun logW(message: String, stackTrace: String = Thread.currentThread().stackTrace[3].methodName, tag: String)

    /**
     * Logs an error message.
     *
     * @param message The error message to log.
     * @param stackTrace The location from which the log originates; defaults to the calling method's name.
     */
    fun logE(message: String, stackTrace: String = Thread.currentThread().stackTrace[3].methodName, tag: String)
}
