/*
 * Pages through a thread's message history and keeps every loaded item, the request status and the
 * active filters in one Compose-observable ScreenState. loadNextItems can first reset that state
 * and the paginator with new filters, then asks the paginator for the next page. The paginator's
 * callbacks read the filters from state to build the repository request, and write loading,
 * failure or appended results back into it.
 */
package com.evridor.wepod.presentation.screens.chat.picturegallery.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.presentation.screens.chat.repository.MessageHistoryRepository
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DefaultPaginatorList
import kotlinx.coroutines.launch

class GalleryPreviousHistoryViewModel(private val repository: MessageHistoryRepository) :
    ViewModel() {

    /**
     * Each assignment to state replaces this value, so Compose readers of state see every status
     * or item change.
     */
    private val screenState = mutableStateOf(ScreenState())
    var state: ScreenState
        get() = screenState.value
        set(value) {
            screenState.value = value
        }

    /**
     * The callbacks read state when they run, not when this is built, so they see filters set by a
     * later refresh. For example, page 2 with pageSize 25 asks for offset 50 and count 25.
     */
    private val paginator: DefaultPaginatorList<*> = DefaultPaginatorList(
        initialKey = state.page,
        onRequest = { nextPage ->
            state = state.copy(status = CallStatus.LOADING)
            repository.getMessageHistory(
                offset = nextPage * state.pageSize,
                count = state.pageSize,
                threadId = state.threadId,
                firstMessageId = state.firstMessageId,
                lastMessageId = state.lastMessageId,
                messageType = state.messageType
            )
        },
        getNextKey = {
            state.page + 1
        },
        onError = {
            state = state.copy(status = CallStatus.FAILURE)
        },
        onSuccess = { items, newKey ->
            state = state.copy(
                status = CallStatus.SUCCESS,
                items = state.items + items,
                endReached = items.isEmpty(),
                page = newKey
            )
        }
    )

    fun loadNextItems(
        refresh: Boolean = false,
        threadId: Long,
        firstMessageId: Long? = null,
        lastMessageId: Long? = null,
        messageType: Int? = null

    ) {
        viewModelScope.launch {
            // A refresh stores the new filters and sets page to 0 before resetting the paginator,
            // so the next request starts at offset 0 with those filters.
            if (refresh) {
                state = state.copy(
                    status = CallStatus.NOTHING,
                    items = emptyList(),
                    endReached = false,
                    threadId = threadId,
                    firstMessageId = firstMessageId,
                    lastMessageId = lastMessageId,
                    messageType = messageType,
                    page = 0
                )
                paginator.reset()
            }
            paginator.loadNext()
        }
    }

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: List<Any> = emptyList(),
        val endReached: Boolean = false,
        val threadId:Long = 0L,
        val firstMessageId:Long? = null,
        val lastMessageId:Long? = null,
        val messageType: Int? = null,
        val page: Int = 0,
        val pageSize: Int = 25
    )
}
