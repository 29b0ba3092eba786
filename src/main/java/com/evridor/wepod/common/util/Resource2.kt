package com.evridor.wepod.common.util

/**
 * The same call result as [Resource] under the name half of the use cases and view models use: a
 * flow typed Resource2 emits Resource's Success/Error/Loading, and `is Resource2.Success` matches
 * what a Resource flow emits (and the other way round).
 */
sealed class Resource2<out T> : PagedResult<T>() {
    typealias Success<T> = Resource.Success<T>
    typealias Error<T> = Resource.Error<T>
    typealias Loading<T> = Resource.Loading<T>
}
