/*
 * Loads club campaigns for one club status page by page and exposes them through a single
 * observable screen state. loadNextItems drives the paginator, whose callbacks compute the request
 * offset, mark loading or failure, and append each received page to the item list. A reset clears
 * the list and the page counter before the next load, so switching status starts again from offset
 * zero.
 */
package com.evridor.wepod.presentation.screens.weclub.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.domain.usecase.weclub.ClubCampaignByStatusUseCase
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ClubCampaignByStatusViewModel(private val clubCampaignByStatusUseCase: ClubCampaignByStatusUseCase) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    /**
     * The offset comes from the page key: with pageSize 25, page 2 requests offset 50 and limit
     * 25. The next key is the current page plus one. A null or empty page sets endReached, and the
     * status becomes SUCCESS.
     */
    private val paginator = UseCasePaginatorItem<ClubCampaignResponse>(
        initialPage = state.value.page,
        scope = viewModelScope,
        onRequest = { nextPage ->
            state.value = state.value.copy(status = CallStatus.LOADING)
            clubCampaignByStatusUseCase.getClubCampaignsByStatus(
                clubStatus = state.value.clubStatus,
                offset = nextPage * state.value.pageSize,
                limit = state.value.pageSize
            )
        },
        getNextKey = { state.value.page + 1 },
        onError = { state.value = state.value.copy(status = CallStatus.FAILURE) },
        onSuccess = { result, newKey ->
            // Received items are appended to the already loaded list
            val newItems = state.value.items
            result.data?.let { newItems.addAll(it) }
            state.value = state.value.copy(
                items = newItems,
                endReached = result.data.isNullOrEmpty(),
                status = CallStatus.SUCCESS,
                page = newKey
            )
        }
    )

    /**
     * With reset, the state is cleared and the paginator is reset before the optional delay, and
     * then the first page loads. Without reset, loading continues from the stored page. A positive
     * delay shows LOADING during the wait.
     */
    fun loadNextItems(reset: Boolean = false, clubStatus: Int? = null, delayRefresh: Long = 0) {
        viewModelScope.launch {
            if (reset) {
                // Start over from the first page for the given club status
                state.value = state.value.copy(
                    status = if (delayRefresh > 0) CallStatus.LOADING else CallStatus.NOTHING,
                    items = arrayListOf(),
                    clubStatus = clubStatus,
                    endReached = false,
                    page = 0
                )
                paginator.reset()
                delay(delayRefresh)
            }

            paginator.loadNext()
        }
    }

    /**
     * The page size of 25 sets both the limit and the offset step for every request.
     */
    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: ArrayList<ClubCampaignResponse> = arrayListOf(),
        val clubStatus: Int? = null,
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 25
    )
}
