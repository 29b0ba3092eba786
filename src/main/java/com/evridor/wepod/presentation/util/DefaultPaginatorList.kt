package com.evridor.wepod.presentation.util

import com.evridor.core.common.util.Paginator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/**
 * Pages through a Flow-based source by key; the key advances only on a non-null page.
 */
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
    override suspend fun loadNextItems() {
        // Overlapping calls are dropped, not queued.
        if (isLoading) {
            return
        }
        isLoading = true

        val flow = onRequest(currentKey)
        flow
            .catch {
                // Clearing the flag lets a later call retry with the unchanged key.
                isLoading = false
                onError(it)
            }
            .collectLatest {
                // A null page is skipped without touching the key; the loading flag is cleared
                if (it == null) {
                    isLoading = false
                    return@collectLatest
                }
                // The key advances before onSuccess, so the callback gets the key for the next
                // page.
                currentKey = getNextKey(it)
                isLoading = false
                onSuccess(
                    it,
                    currentKey,
                )
            }
        isLoading = false
    }

    override fun reset() {
        currentKey = initialKey
    }
}
