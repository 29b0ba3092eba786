package com.evridor.wepod.ui.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class DefaultPaginatorList<Key : Any, Type : Any>(
    private val initialKey: Key?,
    private val onRequest: suspend (Key?) -> Flow<List<Type>?>,
    private val getNextKey: suspend (List<Type>) -> Key?,
    private val onError: suspend (Throwable) -> Unit,
    private val onSuccess: suspend (List<Type>, Key?) -> Unit,
) {

    private var currentKey: Key? = initialKey
    private var loading: Boolean = false
    private var generation: Int = 0

    suspend fun loadNextItems() {
        // Drops calls while a request is still in flight, so the same key is never requested twice
        // at once. After reset() the next call starts at once, and the earlier request reports
        // nothing.
        if (loading) {
            return
        }
        loading = true
        val requestGeneration = generation
        onRequest(currentKey).catch {
            // A request started before reset() reports nothing.
            if (requestGeneration != generation) return@catch
            // Cleared before onError so that a retry started from the error handler is not
            // ignored.
            loading = false
            onError(it)
        }.collect { list ->
            if (requestGeneration != generation) return@collect
            if (list == null) {
                loading = false
                return@collect
            }
            // The key advances only on a non-null page.
            currentKey = getNextKey(list)
            loading = false
            onSuccess(list, currentKey)
        }
        if (requestGeneration == generation) loading = false
    }

    fun reset() {
        currentKey = initialKey
        loading = false
        generation++
    }
}
