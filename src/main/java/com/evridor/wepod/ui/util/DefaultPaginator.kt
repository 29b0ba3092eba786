/*
 * Loads data page by page: each loadNextItems call requests the current key, advances the key from
 * every non-null list the flow emits and passes both to onSuccess. Errors go to onError, and reset
 * rewinds the key only.
 */
package com.evridor.wepod.ui.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion

class DefaultPaginator<Key, Item>(
    private val initialKey: Key,
    private val onRequest: suspend (nextKey: Key) -> Flow<List<Item>?>,
    private val getNextKey: suspend (List<Item>) -> Key,
    private val onError: suspend (Throwable) -> Unit,
    private val onSuccess: suspend (items: List<Item>, newKey: Key) -> Unit
) {

    private var currentKey = initialKey
    private var isLoading = false

    suspend fun loadNextItems() {
        // A call made while an earlier request is still being collected returns at once.
        if (isLoading) {
            return
        }
        isLoading = true
        onRequest(currentKey)
            .onCompletion { isLoading = false }
            .catch { onError(it) }
            .collect {
                it?.apply {
                    currentKey = getNextKey(this)
                    onSuccess(this, currentKey)
                }
            }
    }

    fun reset() {
        currentKey = initialKey
    }
}
