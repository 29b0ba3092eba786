package com.evridor.wepod.common.util

/**
 * The same call result as [Resource] under the name the transfer use cases and view models use: a
 * flow typed PagedResult emits Resource's Success/Error/Loading, and `is PagedResult.Success`
 * matches what a Resource or Resource2 flow emits (and the other way round).
 */
sealed class PagedResult<out T> {
    typealias Success<T> = Resource.Success<T>
    typealias Error<T> = Resource.Error<T>
    typealias Loading<T> = Resource.Loading<T>
}
