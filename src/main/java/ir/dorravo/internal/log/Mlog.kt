package ir.dorravo.internal.log

import android.util.Log

/**
 * The analytics SDK's logger: each line goes to the Android log under the given tag, followed by
 * its data pairs as key=value.
 */
object Mlog {
    fun debug(tag: String, message: String, vararg data: Pair<String, Any?>) {
        Log.d(tag, format(message, data))
    }

    fun info(tag: String, message: String, vararg data: Pair<String, Any?>) {
        Log.i(tag, format(message, data))
    }

    fun warn(tag: String, message: String, vararg data: Pair<String, Any?>) {
        Log.w(tag, format(message, data))
    }

    fun warn(tag: String, message: String, throwable: Throwable, vararg data: Pair<String, Any?>) {
        Log.w(tag, format(message, data), throwable)
    }

    fun warn(tag: String, throwable: Throwable, vararg data: Pair<String, Any?>) {
        Log.w(tag, format(throwable.toString(), data), throwable)
    }

    fun error(tag: String, message: String, vararg data: Pair<String, Any?>) {
        Log.e(tag, format(message, data))
    }

    fun error(tag: String, message: String, throwable: Throwable, vararg data: Pair<String, Any?>) {
        Log.e(tag, format(message, data), throwable)
    }

    fun error(tag: String, throwable: Throwable, vararg data: Pair<String, Any?>) {
        Log.e(tag, format(throwable.toString(), data), throwable)
    }

    fun wtf(tag: String, message: String, throwable: Throwable, vararg data: Pair<String, Any?>) {
        Log.wtf(tag, format(message, data), throwable)
    }

    private fun format(message: String, data: Array<out Pair<String, Any?>>): String =
        if (data.isEmpty()) message
        else message + data.joinToString(prefix = " {", postfix = "}") { "${it.first}=${it.second}" }
}
