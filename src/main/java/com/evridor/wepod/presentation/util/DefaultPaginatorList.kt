/*
 * Pages through a source by asking onRequest for the flow at the current key and collecting it in
 * the caller's coroutine. Each non-null page advances the key through getNextKey and goes to
 * onSuccess, and a flow error goes to onError. isLoading drops calls that overlap a running one.
 * generation is raised by reset(), and results from a request started before a reset are ignored.
 */
package com.evridor.wepod.presentation.util

import com.evridor.core.common.util.Paginator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class DefaultPaginatorList<Key, Item>(
    private val initialKey: Key,
    private val onRequest: suspend (nextKey: Key) -> Flow<List<Item>?>,
    private val getNextKey: suspend (List<Item>) -> Key,
    private val onError: suspend (Throwable?) -> Unit,
    private val onSuccess: suspend (
        items: List<Item>,
        newKey: Key
    ) -> Unit
) : Paginator<Key, Item> {
    private var currentKey = initialKey
    private var isLoading = false
    private var generation = 0
    override suspend fun loadNextItems() {
        if (isLoading) {
            return
        }
        isLoading = true
        // The captured value is compared with generation later; if reset() runs meanwhile (0
        // becomes 1), this request's results are dropped.
        val requestGeneration = generation

        val flow = onRequest(currentKey)
        flow
            .catch {
                // A request started before reset() reports nothing.
                if (requestGeneration != generation) return@catch
                isLoading = false
                onError(it)
            }
            .collectLatest {
                if (requestGeneration != generation) return@collectLatest
                // A null page is skipped without touching the key; the loading flag is cleared
                if (it == null) {
                    isLoading = false
                    return@collectLatest
                }
                // The key advances before onSuccess, so the callback receives the key the next
                // request will use.
                currentKey = getNextKey(it)
                isLoading = false
                onSuccess(
                    it,
                    currentKey,
                )
            }
        // This clears the flag when the flow completes with no emission. It is skipped after a
        // reset so it cannot clear the flag of a newer request.
        if (requestGeneration == generation) isLoading = false
    }

    override fun reset() {
        currentKey = initialKey
        isLoading = false
        generation++
    }
}
