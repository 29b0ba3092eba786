/*
 * Loads a thread's message history page by page for the picture gallery and keeps the results and
 * request parameters in one Compose-observable state. The paginator's callbacks read and write
 * that state: each request takes the thread, bounds, type and page size from it, and each success
 * appends items and stores the new page. Callers start or restart a listing by calling
 * loadNextItems with reset, which writes the parameters before any fetch.
 */
package com.evridor.wepod.ui.screens.chat.picturegallery.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.chat.repository.MessageHistoryRepository
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DefaultPaginatorList
import kotlinx.coroutines.launch

class GalleryPreviousHistoryViewModel(
    private val repository: MessageHistoryRepository
) : ViewModel() {

    /**
     * endReached is set to true as soon as a fetch returns an empty list.
     */
    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: List<Any> = emptyList(),
        val endReached: Boolean = false,
        val threadId: Long = 0,
        val firstMessageId: Long? = null,
        val lastMessageId: Long? = null,
        val messageType: Int? = null,
        val page: Int = 0,
        val pageSize: Int = 25
    )

    private val state = mutableStateOf(ScreenState())

    fun getState(): ScreenState = state.value

    fun setState(value: ScreenState) {
        state.value = value
    }

    /**
     * The offset is key times pageSize, so with the default size of 25, key 2 requests from offset
     * 50. The next key comes from the stored page, not from the paginator's current key.
     */
    private val paginator = DefaultPaginatorList(
        initialKey = getState().page,
        onRequest = {
            setState(getState().copy(status = CallStatus.LOADING))
            repository.fetchMessages(
                offset = it * getState().pageSize,
                count = getState().pageSize,
                threadId = getState().threadId,
                timeBefore = getState().firstMessageId,
                timeAfter = getState().lastMessageId,
                messageType = getState().messageType
            )
        },
        getNextKey = { getState().page + 1 },
        onError = {
            setState(getState().copy(status = CallStatus.FAILURE))
        },
        onSuccess = { items, newKey ->
            setState(
                getState().copy(
                    status = CallStatus.SUCCESS,
                    items = getState().items + items,
                    endReached = items.isEmpty(),
                    page = newKey
                )
            )
        }
    )

    fun loadNextItems(
        reset: Boolean = false,
        threadId: Long,
        firstMessageId: Long? = null,
        lastMessageId: Long? = null,
        messageType: Int? = null
    ) {
        viewModelScope.launch {
            // The state is cleared and page set to 0 before paginator.reset(), so the first
            // request uses offset 0 and the new thread's parameters.
            if (reset) {
                setState(
                    getState().copy(
                        status = CallStatus.NOTHING,
                        items = listOf(),
                        endReached = false,
                        threadId = threadId,
                        firstMessageId = firstMessageId,
                        lastMessageId = lastMessageId,
                        messageType = messageType,
                        page = 0
                    )
                )
                paginator.reset()
            }
            // Without reset, the stored thread, bounds and type are reused and this call's
            // arguments are ignored.
            paginator.loadNextItems()
        }
    }
}
