/*
 * Pages through a thread's message history for the picture gallery and keeps all progress in one
 * Compose-observable ScreenState. loadNextItems is the entry point. With refresh set, it stores
 * the query (thread, message bounds, type) in the state and resets the paginator, then asks the
 * paginator for the next page. The paginator callbacks read that same state to build each
 * repository request and write back the status, the accumulated items and the page number.
 */
package com.evridor.wepod.ui.screens.chat.picturegallery.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evridor.wepod.ui.screens.chat.repository.MessageHistoryRepository
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DefaultPaginatorList

import kotlinx.coroutines.launch

class GalleryNextHistoryViewModel(private val repository: MessageHistoryRepository) : ViewModel() {

    data class ScreenState<T>(
        val status: CallStatus = CallStatus.NOTHING,
        val items: List<T> = emptyList(),
        val endReached: Boolean = false,
        val threadId: Long = 0L,
        val firstMessageId: Long? = null,
        val lastMessageId: Long? = null,
        val messageType: Int? = null,
        val page: Int = 0,
        val pageSize: Int = 25
    )

    var screenState: ScreenState<ImageAttachment> by mutableStateOf(ScreenState())

    private val paginator =
        DefaultPaginatorList(initialKey = screenState.page,
            onRequest = { nextPage ->
                screenState = screenState.copy(status = CallStatus.LOADING)
                repository.fetchMessages(
                    offset = nextPage * screenState.pageSize,
                    count = screenState.pageSize,
                    threadId = screenState.threadId,
                    clearMessageHistoryUniqueIds = screenState.firstMessageId,
                    clearMessageId = screenState.lastMessageId,
                    messageType = screenState.messageType
                )
            },
            getNextKey = { _ ->
                screenState.page + 1
            },
            onError = { message ->
                screenState = screenState.copy(status = CallStatus.FAILURE)
            },
            onSuccess = { items, newKey ->
                screenState = screenState.copy(
                    status = CallStatus.SUCCESS,
                    items = screenState.items + items,
                    endReached = items.isEmpty(),
                    page = newKey
                )
            })

    fun loadNextItems(
        refresh: Boolean = false,
        threadId: Long,
        firstMessageId: Long? = null,
        lastMessageId: Long? = null,
        messageType: Int? = null
    ) {
        viewModelScope.launch {
            if (refresh) {
                screenState = screenState.copy(
                    status = CallStatus.NOTHING,
                    items = emptyList(),
                    endReached = false,
                    threadId = threadId,
                    firstMessageId = firstMessageId,
                    lastMessageId = lastMessageId,
                    messageType = messageType,
                    page = 0
                )
                // The reset comes after the state is cleared, so the next request reads the new
                // thread, bounds and type from page 0.
                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }
}
