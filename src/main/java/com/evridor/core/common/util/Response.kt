/*
 * Marks an optional result as success, failure or loading; any of the three may carry data.
 */
package com.evridor.core.common.util

sealed class Response<T>(val data: T? = null) {
     class Success<T>(data: T? = null) : Response<T>(data)
     class Failed<T>(data: T? = null) : Response<T>(data)
     class Loading<T>(data: T? = null) : Response<T>(data)
}
