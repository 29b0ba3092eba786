/*
 * Top-level helpers that send debug, info, warning and error messages to the logger contract held
 * by the PushSdk instance, tagged with TAG and labelled "class ==> method". Each call first goes
 * through runIfLoggingEnabled, so the global flag is checked before the instance or logger is
 * looked up. If the instance or its logger is null, the call does nothing. The receiver forms pass
 * the calling object as the source.
 */
package ir.fennolin.sdk_notif.internal.core.platform.logging

import ir.fennolin.sdk_notif.api.PushSdk

/**
 * Centralized logger manager for PushSdk.
 *
 * These methods are **no-ops** if logging is disabled via [PushSdk.isEnableLogs].
 */
private inline fun runIfLoggingEnabled(block: () -> Unit) {
    // Because the function is inline, this return leaves runIfLoggingEnabled itself, so the block
    // never runs while logs are disabled.
    if (!PushSdk.isEnableLogs) return
    block()
}

// region Public API

fun logD(source: Any, methodName: String, message: String) = runIfLoggingEnabled {
    val logger = PushSdk.instance?.loggerContract
    formatMessage(source, methodName, message)
    logger?.logD(
        message, "${resolveClassName(source)} ==> $methodName", TAG
    )
}

fun logI(source: Any, methodName: String, message: String) = runIfLoggingEnabled {
    val logger = PushSdk.instance?.loggerContract
    formatMessage(source, methodName, message)
    logger?.logI(
        message, "${resolveClassName(source)} ==> $methodName", TAG
    )
}

fun logW(source: Any, methodName: String, message: String) = runIfLoggingEnabled {
    val logger = PushSdk.instance?.loggerContract
    formatMessage(source, methodName, message)
    logger?.logW(
        message, "${resolveClassName(source)} ==> $methodName", TAG
    )
}

/**
 * JvmOverloads gives Java callers an extra overload without the throwable argument.
 */
@JvmOverloads
fun logE(source: Any, methodName: String, message: String, throwable: Throwable? = null) =
    runIfLoggingEnabled {
        formatMessage(source, methodName, message)
        // When a throwable is given, its stack trace is appended to the message on a new line.
        PushSdk.instance?.loggerContract?.logE(
            throwable?.let { "$message\n${it.stackTraceToString()}" } ?: message,
            "${resolveClassName(source)} ==> $methodName", TAG
        )
    }

/**
 * The same calls with the caller as the receiver, for logD("method", "message") inside a class.
 */
@JvmName("logDOn")
fun Any.logD(methodName: String, message: String) = logD(this, methodName, message)

/**
 * The JvmName is required: on the JVM, Any.logI(String, String) compiles to the same static
 * signature as logI(Any, String, String), so the two would clash.
 */
@JvmName("logIOn")
fun Any.logI(methodName: String, message: String) = logI(this, methodName, message)

@JvmName("logWOn")
fun Any.logW(methodName: String, message: String) = logW(this, methodName, message)

@JvmName("logEOn")
fun Any.logE(methodName: String, message: String, throwable: Throwable? = null) =
    logE(this, methodName, message, throwable)

// endregion

// region Helpers

private fun formatMessage(target: Any, methodName: String, message: String): String {
    val className = resolveClassName(target)
    // A blank name such as "  " becomes "UnknownMethod".
    val safeMethodName = methodName.takeIf { it.isNotBlank() } ?: "UnknownMethod"
    return "$className ==> $safeMethodName ==> $message"
}

private fun resolveClassName(target: Any): String {
    val name = when (target) {
        is Class<*> -> target.simpleName
        is String -> target
        else -> target::class.java.simpleName
    }
    // Anonymous classes have an empty simple name, so they are labelled "UnknownClass", as is an
    // empty or blank String source.
    return name.takeIf { it.isNotBlank() } ?: "UnknownClass"
}

// endregion

private const val TAG = "PUSH_SDK"
