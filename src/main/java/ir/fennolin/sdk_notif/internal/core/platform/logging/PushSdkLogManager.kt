package ir.fennolin.sdk_notif.internal.core.platform.logging

import ir.fennolin.sdk_notif.api.PushSdk

/**
 * Centralized logger manager for PushSdk.
 *
 * These methods are **no-ops** if logging is disabled via [PushSdk.isEnableLogs].
 */
private inline fun runIfLoggingEnabled(block: () -> Unit) {
    // Checked before anything else, so a disabled flag skips the logger lookup and class-name
    // resolution entirely.
    if (!PushSdk.isEnableLogs) return
    block()
}

// region Public API

fun logD(target: Any, methodName: String, message: String) = runIfLoggingEnabled {
    // With no PushSdk instance or no loggerContract, the call does nothing and throws nothing.
    val logger = PushSdk.instance?.loggerContract
    formatMessage(target, methodName, message)
    logger?.logD(
        message, "${resolveClassName(target)} ==> $methodName", TAG
    )
}

fun logI(target: Any, methodName: String, message: String) = runIfLoggingEnabled {
    val logger = PushSdk.instance?.loggerContract
    formatMessage(target, methodName, message)
    logger?.logI(
        message, "${resolveClassName(target)} ==> $methodName", TAG
    )
}

fun logW(target: Any, methodName: String, message: String) = runIfLoggingEnabled {
    val logger = PushSdk.instance?.loggerContract
    formatMessage(target, methodName, message)
    logger?.logW(
        message, "${resolveClassName(target)} ==> $methodName", TAG
    )
}

@JvmOverloads
fun logE(target: Any, methodName: String, message: String, throwable: Throwable? = null) =
    runIfLoggingEnabled {
        formatMessage(target, methodName, message)
        PushSdk.instance?.loggerContract?.logE(
            message, "${resolveClassName(target)} ==> $methodName", TAG
        )
    }

// endregion

// region Helpers

private fun formatMessage(target: Any, methodName: String, message: String): String {
    val className = resolveClassName(target)
    // A blank name such as "  " becomes "UnknownMethod".
    val safeMethodName = methodName.takeIf { it.isNotBlank() } ?: "UnknownMethod"
    return "$className ==> $safeMethodName ==> $message"
}

/**
 * A Class gives its simple name and a String is used as given; a blank result, as from an
 * anonymous class, becomes "UnknownClass".
 */
private fun resolveClassName(target: Any): String {
    val name = when (target) {
        is Class<*> -> target.simpleName
        is String -> target
        else -> target::class.java.simpleName
    }
    return name.takeIf { it.isNotBlank() } ?: "UnknownClass"
}

// endregion

private const val TAG = "PUSH_SDK"
