/*
 * Pages through keys: each loadNextItems call collects the onRequest flow for the current key,
 * advances via getNextKey from each emitted key, and reports onSuccess or onError.
 */
package com.evridor.wepod.presentation.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

internal class DefaultPaginatorItem<Key>(
    private val initialKey: Key,
    private val onRequest: suspend (Key) -> Flow<Key>,
    private val getNextKey: suspend (Key) -> Key,
    private val onError: suspend (Throwable) -> Unit,
    private val onSuccess: suspend (key: Key, nextKey: Key) -> Unit
) {

    private var loading = false
    private var currentKey = initialKey

    suspend fun loadNextItems() {
        // Ignores calls while a request runs; an error, a non-null emission or completion of the
        // request clears the flag.
        if (loading)
            return

        loading = true
        onRequest(currentKey)
            .catch {
                loading = false
                onError(it)
            }
            .collect {
                // Null emissions are skipped, leaving the key and loading flag unchanged.
                it ?: return@collect
                currentKey = getNextKey(it)
                loading = false
                onSuccess(it, currentKey)
            }
        // Also clears the flag when the flow completes without emitting.
        loading = false
    }

    fun reset() {
        // Only rewinds the key; the loading flag is left as is.
        currentKey = initialKey
    }
}
