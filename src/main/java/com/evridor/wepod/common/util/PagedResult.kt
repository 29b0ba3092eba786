package com.evridor.wepod.common.util

/**
 * What a transfer call's flow emits: Loading (with cached data if any), Success with the result, or Error with
 * what went wrong (a ServerErrorEvent or another error event, or nothing when the cause is unknown).
 */
sealed class PagedResult<T> {
    class Success<T>(val data: T) : PagedResult<T>()

    class Error<T>(val data: Any? = null) : PagedResult<T>() {
        val error: Any? get() = data
    }

    class Loading<T>(val data: T? = null) : PagedResult<T>()
}
