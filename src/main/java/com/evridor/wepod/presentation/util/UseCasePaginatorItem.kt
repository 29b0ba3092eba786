/*
 * Pages through a use-case source whose flow emits Response values. loadNextItems asks onRequest
 * for the flow at the current key and collects it in a coroutine launched in scope. A Success
 * advances the key via getNextKey and passes it to onSuccess with that key. A Failed result calls
 * onError. Any other Response kind is ignored. generation is incremented by reset() and marks
 * results from older requests, which are discarded.
 */
package com.evridor.wepod.presentation.util

import com.evridor.core.common.util.Paginator
import com.evridor.core.common.util.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class UseCasePaginatorItem<Key, Item>(
    private val initialKey: Key,
    private val scope: CoroutineScope,
    private val onRequest: suspend (nextKey: Key) -> Flow<Response<Item>>,
    private val getNextKey: suspend (Response<Item>) -> Key,
    private val onError: suspend (Throwable?) -> Unit,
    private val onSuccess: suspend (
        items: Response.Success<Item>,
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
        // This snapshot is checked inside the launched collector. A reset() between the launch and
        // an emission (0 becomes 1) makes every later emission of this flow return early.
        val requestGeneration = generation

        val flow = onRequest(currentKey)
        // Collection runs in scope, so this returns before any page arrives; isLoading blocks
        // repeat calls until a Success or Failed result, or a reset().
        scope.launch {
            flow.collect {
                // A request started before reset() reports nothing.
                if (requestGeneration != generation) return@collect
                when (it) {
                    is Response.Success<Item> -> {
                        // The key moves before onSuccess, so the callback gets the key that the
                        // next loadNextItems will request.
                        currentKey = getNextKey(it)

                        isLoading = false

                        onSuccess(
                            it,
                            currentKey,
                        )
                    }

                    is Response.Failed -> {
                        isLoading = false
                        // The Failed value itself is not passed on; onError receives a new
                        // Exception with no message.
                        onError(Exception())
                    }

                    else -> {}
                }
            }
        }
    }
    /**
     * Because isLoading is cleared, a new load can start at once even while an old collector still
     * runs; generation keeps the two apart.
     */
    override fun reset() {
        currentKey = initialKey
        isLoading = false
        generation++
    }
}
