package com.evridor.wepod.common.util

/**
 * What a call's flow emits: Loading (with cached data if any), Success with the result, or Error with
 * what went wrong (a ServerErrorEvent or another error event, or nothing when the cause is unknown).
 */
sealed class Resource2<out T> {
    class Success<out T>(val data: T) : Resource2<T>()

    class Error<out T>(val data: Any? = null) : Resource2<T>() {
        val error: Any? get() = data
    }

    class Loading<out T>(val data: T? = null) : Resource2<T>()
}
