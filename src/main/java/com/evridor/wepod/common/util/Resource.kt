package com.evridor.wepod.common.util

/**
 * What a call's flow emits: Loading (with cached data if any), Success with the result, or Error with
 * what went wrong (a ServerErrorEvent or another error event, or nothing when the cause is unknown).
 */
sealed class Resource<out T> : Resource2<T>() {
    class Success<out T>(val data: T) : Resource<T>()

    /** Callers pass the error positionally or name it serverErrorEvent or data. */
    class Error<out T>(serverErrorEvent: Any? = null, val data: Any? = serverErrorEvent) : Resource<T>() {
        val error: Any? get() = data
    }

    class Loading<out T>(val data: T? = null) : Resource<T>()
}
