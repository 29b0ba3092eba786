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

    override suspend fun loadNextItems() {
        if (isLoading) {
            return
        }
        isLoading = true

        val flow = onRequest(currentKey)
        // This returns before the page arrives; isLoading rejects further calls until a Success or
        // Failed result is collected.
        scope.launch {
            flow.collect {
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
     * Only the key returns to initialKey; isLoading keeps its value.
     */
    override fun reset() {
        currentKey = initialKey
    }
}
