/*
 * Loads a thread's message history page by page and exposes it as Compose state. Callers pass the
 * thread and optional time and type filters to loadNextItems. Those filters are stored in
 * ScreenState, and the paginator's callbacks read them from there on every request. Each
 * successful page is appended to the list, and the page counter moves forward.
 */
package com.evridor.feature.chat.core.presentation.screens.picturegallery.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.MessageListFetcher
import com.evridor.core.common.util.CallStatus
import com.evridor.wepod.presentation.util.DefaultPaginatorList
import com.fennolin.podchat.mainmodel.MessageVO
import javax.inject.Inject
import kotlinx.coroutines.launch

class GalleryNextHistoryViewModel
@Inject
constructor(
    private val repository: MessageListFetcher,
) : ViewModel() {

    // Holds both the loaded results and the query filters, so later pages reuse the filters set by
    // the first-page call.
    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: List<MessageVO> = emptyList(),
        val endReached: Boolean = false,
        val threadId: Long = 0,
        val firstMessageTime: Long? = null,
        val lastMessageTime: Long? = null,
        val messageType: Int? = null,
        val page: Int = 0,
        val pageSize: Int = 25
    )

    // Backed by Compose state, so each copy assigned through state updates any UI that reads it.
    private val stateHolder = mutableStateOf(ScreenState())
    var state: ScreenState
        get() = stateHolder.value
        set(value) {
            stateHolder.value = value
        }
    // Each request reads the current state. For example, nextPage 2 with pageSize 25 gives offset
    // 50. The next key is state.page plus one, whatever the result. An empty result sets
    // endReached.
    private val paginator = DefaultPaginatorList(
        initialPage = state.page,
        onRequest = { nextPage ->
            state = state.copy(status = CallStatus.LOADING)
            repository.fetchMessages(
                offset = nextPage * state.pageSize,
                size = state.pageSize,
                threadId = state.threadId,
                firstMessageTime = state.firstMessageTime,
                lastMessageTime = state.lastMessageTime,
                messageType = state.messageType,
            )
        },
        getNextKey = { result ->
            state.page + 1
        },
        onError = { error ->
            state = state.copy(status = CallStatus.FAILURE, )
        },
        onSuccess = { result, newKey ->
            state = state.copy(
                status = CallStatus.SUCCESS,
                items = state.items + result,
                endReached = result.isEmpty(),
                page = newKey
            )
        }
    )

    fun loadNextItems(
        firstPage: Boolean = false,
        threadId: Long,
        firstMessageTime: Long? = null,
        lastMessageTime: Long? = null,
        messageType: Int? = null,

    ) {
        viewModelScope.launch {
            if (firstPage) {
                // This runs before reset and load because onRequest reads threadId and the filters
                // from state. Clearing items keeps earlier results from being appended to.
                state = state.copy(
                    status = CallStatus.NOTHING,
                    items = emptyList(),
                    endReached = false,
                    threadId = threadId,
                    firstMessageTime = firstMessageTime,
                    lastMessageTime = lastMessageTime,
                    messageType = messageType,
                    page = 0
                )
                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }
}
