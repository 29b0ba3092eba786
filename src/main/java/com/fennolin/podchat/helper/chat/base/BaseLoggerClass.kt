package com.fennolin.podchat.helper.chat.base

/**
 * An abstract class that provides logging entry points.
 *
 * This class is designed to be extended by other classes that require logging capabilities.
 * It has entry points for various levels: debug, error, info, and warning.
 */
abstract class BaseLoggerClass {
    /**
     * With the default empty value, no sub-tag segment is added to the prefix.
     */
    open val subTag: String
        get() = ""

    /**
     * KClass.simpleName is null for anonymous classes, so the default tag can be null.
     */
    open fun getLoggerTag(): String? {
        return this::class.simpleName
    }

    /**
     * Debug-level logging entry point; it writes no output.
     *
     * @param message The debug message.
     * @param method The name of the calling method (optional).
     * @param className Custom tag for the log category (optional).
     */
    fun logD(
        message: String,
        method: String? = Thread.currentThread().stackTrace[3].methodName,
        className: String? = null,
    ) {
        // Example: subTag "X" and method "send" give the prefix "X ==> send ==> ". The default
        // method name comes from a fixed stack depth, so wrapping these calls in another function
        // changes which frame is named.
        var pre = if (subTag.isNotEmpty()) "$subTag ==> " else ""
        if (!method.isNullOrEmpty()) pre += "$method ==> "
        // An explicit className takes precedence over getLoggerTag().
        val tag = className ?: getLoggerTag()
    }

    /**
     * Error-level logging entry point; it writes no output.
     *
     * @param message The error message.
     * @param method The name of the calling method (optional).
     * @param className Custom tag for the log category (optional).
     */
    fun logE(
        message: String,
        method: String? = Thread.currentThread().stackTrace[3].methodName,
        className: String? = null,
    ) {
        var pre = if (subTag.isNotEmpty()) "$subTag ==> " else ""
        if (!method.isNullOrEmpty()) pre += "$method ==> "
        val tag = className ?: getLoggerTag()
    }

    /**
     * Info-level logging entry point; it writes no output.
     *
     * @param message The informational message.
     * @param method The name of the calling method (optional).
     * @param className Custom tag for the log category (optional).
     */
    fun logI(
        message: String,
        method: String? = Thread.currentThread().stackTrace[3].methodName,
        className: String? = null,
    ) {
        var pre = if (subTag.isNotEmpty()) "$subTag ==> " else ""
        if (!method.isNullOrEmpty()) pre += "$method ==> "
        val tag = className ?: getLoggerTag()
    }

    /**
     * Warning-level logging entry point; it writes no output.
     *
     * @param message The warning message.
     * @param method The name of the calling method (optional).
     * @param tagOvveride Custom tag for the log category (optional).
     */
    fun logW(
        message: String,
        method: String? = Thread.currentThread().stackTrace[3].methodName,
        tagOvveride: String? = null,
    ) {
        var pre = if (subTag.isNotEmpty()) "$subTag ==> " else ""
        if (!method.isNullOrEmpty()) pre += "$method ==> "
        // tagOvveride plays the same role as className in the other three methods.
        val tag = tagOvveride ?: getLoggerTag()
    }
}
