/*
 * Loads a chat thread's message history one page at a time for a picture gallery and keeps the
 * result in Compose state. loadNextItems starts a coroutine that, on refresh, clears the items,
 * stores the new filters and resets the paginator, then asks the paginator for the next page. The
 * paginator's callbacks read the filters from the state and write back the loading, failure or
 * success status, adding each page to the items already loaded.
 */
package com.evridor.wepod.presentation.screens.chat.picturegallery.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.presentation.screens.chat.repository.MessageHistoryRepository
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DefaultPaginatorList
import kotlinx.coroutines.launch

class GalleryNextHistoryViewModel(
    private val repository: MessageHistoryRepository
) : ViewModel() {

    /**
     * Held in mutableStateOf so Compose readers see each setState.
     */
    private val state = mutableStateOf(ScreenState())

    /**
     * The items list grows page by page, and endReached turns true when a page comes back empty.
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

    /**
     * The callbacks read and write the shared state directly, and onSuccess stores the returned
     * key as page. For example, nextPage 2 with pageSize 25 asks for offset 50.
     */
    private val paginator = DefaultPaginatorList(
        initialKey = state.value.page,
        onRequest = { nextPage ->
            setState(state.value.copy(status = CallStatus.LOADING))
            // The page number is turned into an item offset for the repository
            repository.getHistory(
                nextPage * state.value.pageSize,
                state.value.pageSize,
                state.value.threadId,
                state.value.firstMessageId,
                state.value.lastMessageId,
                state.value.messageType
            )
        },
        getNextKey = {
            state.value.page + 1
        },
        onError = {
            setState(
                state.value.copy(status = CallStatus.FAILURE)
            )
        },
        onSuccess = { items, newKey ->
            setState(
                state.value.copy(
                    status = CallStatus.SUCCESS,
                    items = state.value.items + items,
                    endReached = items.isEmpty(),
                    page = newKey
                )
            )
        }
    )

    fun getState(): ScreenState {
        return this.state.value
    }

    fun setState(value: ScreenState) {
        this.state.value = value
    }

    fun loadNextItems(
        refresh: Boolean = false,
        threadId: Long,
        firstMessageId: Long? = null,
        lastMessageId: Long? = null,
        messageType: Int? = null
    ) {
        viewModelScope.launch {

            if (refresh) {
                // The filters must be in the state before loadNextPage, because onRequest reads
                // them from there.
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
            // Without refresh, the filter arguments are ignored and the stored ones are used.
            paginator.loadNextPage()
        }
    }
}
