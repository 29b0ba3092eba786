/*
 * Runs a keyword search over one chat thread's messages and loads the results page by page through
 * UseCasePaginatorItem. All progress lives in one MutableStateFlow of ScreenState, which the
 * paginator's callbacks both read for request parameters and update with results. A caller first
 * sets the type code if needed, then calls loadNextItems with refresh set to start a search, and
 * calls it again without refresh to add more pages.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.podchat.api.ChatTypeCode
import com.evridor.wepod.domain.usecase.chat.GetMessagesUseCase
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ThreadMessageSearchViewModel(
    private val getMessagesUseCase: GetMessagesUseCase,
) : ViewModel() {

    data class ScreenState(
        val typeCode: String = ChatTypeCode.DEFAULT.code,
        val messages: ArrayList<Any> = arrayListOf(),
        val messageStatus: CallStatus = CallStatus.NOTHING,

        val threadId: Long? = null,
        val keyword: String? = null,

        val endReached: Boolean = false,
        val page: Long = 0,
        val pageSize: Long = 50,

        val tagPageSize: Long = 50,
    )

    private var _state = MutableStateFlow(ScreenState())

    /**
     * Each request asks for pageSize messages starting at nextPage times pageSize, so page 2 with
     * size 50 asks from offset 100. A missing threadId is sent as 0. The next key comes from the
     * stored page plus one. Results are appended to the current list, and a null or empty page
     * sets endReached.
     */
    private val paginator =
        UseCasePaginatorItem(
            initialKey = _state.value.page,
            coroutineScope = viewModelScope,

            onRequest = { nextPage ->
                _state.value = _state.value.copy(
                    messageStatus = CallStatus.LOADING
                )
                getMessagesUseCase(
                    typeCode = _state.value.typeCode,
                    threadId = _state.value.threadId ?: 0,
                    count = _state.value.pageSize,
                    offset = nextPage * _state.value.pageSize,
                    query = _state.value.keyword,
                )
            },

            getNextKey = {
                _state.value.page + 1
            },

            onError = {
                _state.value = _state.value.copy(messageStatus = CallStatus.FAILURE)
            },

            onSuccess = { use, nextKey ->
                val currentMessages = _state.value.messages
                currentMessages.addAll(use.data ?: listOf())
                _state.value = _state.value.copy(
                    messages = currentMessages,
                    messageStatus = CallStatus.SUCCESS,
                    endReached = use.data.isNullOrEmpty(),
                    page = nextKey
                )
            }
        )

    /**
     * Restores every default, including typeCode, but does not touch the paginator's own key.
     */
    fun reset() {
        _state.value = ScreenState()
    }

    fun loadNextItems(
        refresh: Boolean = false,
        threadId: Long,
        keyword: String,
    ) {
        viewModelScope.launch {
            if (refresh) {
                // The new thread, keyword and page 0 are written before paginator.reset, so the
                // request that follows reads them and starts at offset 0.
                _state.value = _state.value.copy(
                    messages = arrayListOf(),
                    messageStatus = CallStatus.NOTHING,
                    threadId = threadId,
                    keyword = keyword,

                    endReached = false,
                    page = 0
                )
                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }

    /**
     * The type code is read by every later page request.
     */
    fun updateTypeCode(typeCode: String) {
        _state.value = _state.value.copy(typeCode = typeCode)
    }

    fun getState(): MutableStateFlow<ScreenState> {
        return _state
    }
}
