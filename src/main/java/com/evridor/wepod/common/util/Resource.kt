package com.evridor.wepod.common.util

/**
 * What a call's flow emits: Loading (with cached data if any), Success with the result, or Error with
 * what went wrong (a ServerErrorEvent or another error event, or nothing when the cause is unknown).
 */
sealed class Resource<out T> {
    class Success<out T>(val data: T) : Resource<T>()

    class Error<out T>(serverErrorEvent: Any? = null) : Resource<T>() {
        val data: Any? = serverErrorEvent
        val error: Any? get() = data
    }

    class Loading<out T>(val data: T? = null) : Resource<T>()
}
