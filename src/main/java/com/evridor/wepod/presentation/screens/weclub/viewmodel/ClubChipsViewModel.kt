/*
 * Loads club chips for a campaign and optional code in pages, exposing status and accumulated
 * items through one state flow. The paginator's callbacks read filters and page from that state,
 * set loading, success or failure, append each page's data and mark the end on an empty or null
 * page; loadNextItems can clear state and reset before loading.
 */
package com.evridor.wepod.presentation.screens.weclub.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.domain.usecase.weclub.GetMyClubChipsUseCase
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ClubChipsViewModel(
    private val getMyClubChipsUseCase: GetMyClubChipsUseCase
) : ViewModel() {

    /**
     * The paginator reads campaignId, code, page and pageSize from here when each request runs, so
     * values stored by loadNextItems apply to the next call.
     */
    val state = MutableStateFlow(ScreenState())

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: ArrayList<Any?> = ArrayList(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 25,
        val campaignId: Long = 0L,
        val code: String? = null
    )

    /**
     * Offset is page times pageSize, so page 2 with size 25 starts at 50. Each success appends
     * into the same items list already held in state.
     */
    private val paginator = UseCasePaginatorItem(
        initialKey = state.value.page,
        scope = viewModelScope,
        onRequest = { nextPage ->
            state.value = state.value.copy(
                status = CallStatus.LOADING
                )
            val offset = nextPage * state.value.pageSize
            getMyClubChipsUseCase(
                campaignId = state.value.campaignId,
                offset = offset,
                limit = state.value.pageSize,
                code = state.value.code
            )
        },
        getNextKey = {
            state.value.page + 1
        },
        onError = {
            state.value = state.value.copy(
                status = CallStatus.FAILURE
            )
        },
        onSuccess = { response, newKey ->
            val list = state.value.items
            response.data?.let { list.addAll(it) }
            state.value = state.value.copy(
                status = CallStatus.SUCCESS,
                items = list,
                endReached = response.data.isNullOrEmpty(),
                page = newKey
            )
        }
    )

    fun loadNextItems(isLoad: Boolean, campaignId: Long, code: String?) {
        viewModelScope.launch {
            // Clearing page and filters before reset makes the next request start at offset 0 with
            // the new campaign and code.
            if (isLoad) {
                state.value = state.value.copy(
                    status = CallStatus.NOTHING,
                    items = ArrayList(),
                    endReached = false,
                    page = 0,
                    campaignId = campaignId,
                    code = code
                )
                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }
}
