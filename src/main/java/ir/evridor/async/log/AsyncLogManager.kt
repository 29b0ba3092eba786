package ir.evridor.async.log

/**
 * Tag used for logging operations within the SDK.
 */
private const val TAG = "ASYNC_SDK"

/**
 * Logs a debug message.
 *
 * @param source The source class from which the log originates.
 * @param methodName The name of the method calling the logger.
 * @param message The debug message to log.
 */
fun logD(tag: String = TAG, source: Any, methodName: String, message: String) {
    // Output goes only through AsyncLogManager.logger, which receives the caller as "Class ==>
    // method" in its stackTrace argument.
    when (val activeLogger = AsyncLogManager.INSTANCE.logger) {
        null -> formatMessage(source, methodName, message)
        else -> activeLogger.logD(message, "${resolveClassName(source)} ==> $methodName", tag)
    }
}

/**
 * Logs an information message.
 *
 * @param source The source class from which the log originates.
 * @param methodName The name of the method calling the logger.
 * @param message The information message to log.
 */
fun logI(tag: String = TAG, source: Any, methodName: String, message: String) {
    when (val activeLogger = AsyncLogManager.INSTANCE.logger) {
        null -> formatMessage(source, methodName, message)
        else -> activeLogger.logI(message, "${resolveClassName(source)} ==> $methodName", tag)
    }
}

/**
 * Logs a warning message.
 *
 * @param source The source class from which the log originates.
 * @param methodName The name of the method calling the logger.
 * @param message The warning message to log.
 */
fun logW(tag: String = TAG, source: Any, methodName: String, message: String) {
    when (val activeLogger = AsyncLogManager.INSTANCE.logger) {
        null -> formatMessage(source, methodName, message)
        else -> activeLogger.logW(message, "${resolveClassName(source)} ==> $methodName", tag)
    }
}

/**
 * Logs an error message.
 *
 * @param source The source class from which the log originates.
 * @param methodName The name of the method calling the logger.
 * @param message The error message to log.
 */
fun logE(tag: String = TAG, source: Any, methodName: String, message: String, e: Throwable? = null) {
    val activeLogger = AsyncLogManager.INSTANCE.logger
    formatMessage(source, methodName, message)
    if (activeLogger == null) {
        return
    }
    AsyncLogManager.INSTANCE.logger?.logE(e?.let { "$message\n${it.stackTraceToString()}" } ?: message, "${resolveClassName(source)} ==> $methodName", tag)
}

/**
 * Formats a log message with source and method information.
 */
private fun formatMessage(source: Any, methodName: String, message: String): String {
    val className = resolveClassName(source)
    // A blank method name becomes "UnknownMethod", e.g. ("Foo", " ", "hi") gives "Foo ==>
    // UnknownMethod ==> hi".
    val method = methodName.takeIf { it.isNotBlank() } ?: "UnknownMethod"
    return "$className ==> $method ==> $message"
}

/**
 * Resolves the class name from a source object.
 */
private fun resolveClassName(source: Any): String {
    // A Class gives its simple name and a String is used as-is. Any other object gives its runtime
    // class's simple name.
    val name = when (source) {
        is Class<*> -> source.simpleName
        is String -> source
        else -> source::class.java.simpleName
    }
    // Anonymous classes have a blank simpleName, so they fall back to "UnknownClass".
    return name.ifBlank { "UnknownClass" }
}

/**
 * Forwards with a null throwable.
 */
fun logE(tag: String, source: Any, methodName: String, message: String) {
    logE(tag, source, methodName, message, null)
}

/**
 * Forwards with the default TAG and a null throwable.
 */
fun logE(source: Any, methodName: String, message: String) {
    logE(TAG, source, methodName, message, null)
}
