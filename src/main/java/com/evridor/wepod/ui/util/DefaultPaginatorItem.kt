/*
 * Drives key-based paging: each loadNextItems call collects a flow for the current key, derives
 * the next key from each non-null emission, and reports results or errors through callbacks. A
 * busy flag drops overlapping calls, and reset only rewinds the key.
 */
package com.evridor.wepod.ui.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class DefaultPaginatorItem(
    private val initialKey: Any?,
    private val onRequest: suspend (nextKey: Any?) -> Flow<Any?>,
    private val getNextKey: suspend (items: Any?) -> Any?,
    private val onError: suspend (error: Throwable) -> Unit,
    private val onSuccess: suspend (items: Any?, newKey: Any?) -> Unit
) {

    private var currentKey: Any? = initialKey
    private var isMakingRequest = false

    suspend fun loadNextItems() {
        // Ignore calls while a request is still running
        if (isMakingRequest) return
        isMakingRequest = true
        onRequest(currentKey)
            .catch {
                isMakingRequest = false
                onError(it)
            }.collect { result ->
                if (result == null) return@collect
                // The key advances before onSuccess runs, so the callback gets the key for the
                // following page.
                currentKey = getNextKey(result)
                isMakingRequest = false
                onSuccess(
                    result,
                    currentKey
                )
            }
        // Also clears the flag when the flow completes without a non-null emission.
        isMakingRequest = false
    }

    fun reset() {
        currentKey = initialKey
    }
}
