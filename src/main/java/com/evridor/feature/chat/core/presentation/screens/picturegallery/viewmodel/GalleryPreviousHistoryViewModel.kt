/*
 * Loads a message thread's history page by page for a Compose screen, keeping all progress in one
 * observable ScreenState. A paginator's callbacks read the thread, time range, type and page size
 * from that state, and write status, appended items, page and end flag back to it. loadNextItems
 * can first clear the state and reset the paginator, then asks it for the next page.
 */
package com.evridor.feature.chat.core.presentation.screens.picturegallery.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.MessageListFetcher
import com.evridor.core.common.util.CallStatus
import com.evridor.wepod.presentation.util.DefaultPaginatorList
import com.fennolin.podchat.mainmodel.MessageVO
import javax.inject.Inject
import kotlinx.coroutines.launch

class GalleryPreviousHistoryViewModel @Inject constructor(private val repository: MessageListFetcher) : ViewModel() {

    var state by mutableStateOf(ScreenState())

    /**
     * The offset is the page times the page size, so with size 25, page 2 asks for messages
     * starting at 50. The next key comes from state.page, not from the key passed in. A page with
     * no items sets endReached.
     */
    val paginator = DefaultPaginatorList(
        initialKey = state.page, onRequest = { nextPage ->
            state = state.copy(status = CallStatus.LOADING)
            repository.getMessages(
                nextPage * state.pageSize,
                state.pageSize,
                state.threadId,
                state.firstMessageTime,
                state.lastMessageTime,
                state.messageType
            )
        }, getNextKey = {
            state.page + 1
        }, onError = {
            state = state.copy(status = CallStatus.FAILURE)
        }, onSuccess = { items, newKey ->
            state = state.copy(
                status = CallStatus.SUCCESS,
                items = state.items + items,
                page = newKey,
                endReached = items.isEmpty()
            )
        })


    fun loadNextItems(
        firstPage: Boolean = false,
        threadId: Long,
        firstMessageTime: Long? = null,
        lastMessageTime: Long? = null,
        messageType: Int? = null
    ) {
        viewModelScope.launch {
            // On a first page, the state is rewritten before reset and load so the request reads
            // the new thread and filters, starting again from page 0.
            if (firstPage) {
                state = state.copy(
                    status = CallStatus.NOTHING,
                    items = listOf(),
                    page = 0,
                    endReached = false,
                    threadId = threadId,
                    firstMessageTime = firstMessageTime,
                    lastMessageTime = lastMessageTime,
                    messageType = messageType
                )
                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }

    /**
     * Default values describe an empty, idle screen with 25 messages per page.
     */
    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: List<MessageVO> = listOf(),
        val endReached: Boolean = false,
        val threadId: Long = 0,
        val firstMessageTime: Long? = null,
        val lastMessageTime: Long? = null,
        val messageType: Int? = null,
        val page: Int = 0,
        val pageSize: Int = 25
    )
}
