package com.evridor.wepod.presentation.util

import com.evridor.core.common.util.Paginator
import com.evridor.core.common.util.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class UseCasePaginatorList<Key, Item>(
    private val initialKey: Key,
    private val scope: CoroutineScope,
    private val onRequest: suspend (nextKey: Key) -> Flow<Response<List<Item>>>,
    private val getNextKey: suspend (Response<List<Item>>) -> Key,
    private val onError: suspend (Throwable?) -> Unit,
    private val onSuccess: suspend (
        items: Response.Success<List<Item>>,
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
        val requestGeneration = generation

        val flow = onRequest(currentKey)
        // This returns before the page arrives; isLoading rejects further calls until a Success or
        // Failed result is collected, or a reset().
        scope.launch {
            flow.collect {
                // A request started before reset() reports nothing.
                if (requestGeneration != generation) return@collect
                // Other Response states change neither the key nor the loading flag.
                when (it) {
                    is Response.Success<List<Item>> -> {
                        currentKey = getNextKey(it)

                        isLoading = false

                        onSuccess(
                            it,
                            currentKey,
                        )
                    }

                    is Response.Failed -> {
                        isLoading = false
                        // The failure's details are not passed on; onError only gets a fresh
                        // Exception.
                        onError(Exception())
                    }

                    else -> {}
                }
            }
        }
    }
    /**
     * The key returns to initialKey, and a request still running is dropped.
     */
    override fun reset() {
        currentKey = initialKey
        isLoading = false
        generation++
    }
}
