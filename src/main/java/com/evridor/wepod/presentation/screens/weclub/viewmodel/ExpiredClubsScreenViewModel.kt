/*
 * Loads club campaigns for one status page by page into a growing list kept in ScreenState.
 * loadClubCampaignByStatusNextItems can first clear the list, reset the paginator and wait, then
 * asks UseCasePaginatorItem for the next page. The paginator's callbacks write the loading flag,
 * failure flag, items, end flag and page back into state, so the UI only needs to observe state.
 */
package com.evridor.wepod.presentation.screens.weclub.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.domain.usecase.weclub.ClubCampaignByStatusUseCase
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ExpiredClubsScreenViewModel(
    private val clubCampaignByStatusUseCase: ClubCampaignByStatusUseCase
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    /**
     * onRequest turns a page key into an offset, so page 2 with pageSize 25 gives pageStart 50,
     * and pageEnd is passed the page size itself. The next key is always state.page plus one.
     */
    private val clubCampaignByStatusPaginator =
        UseCasePaginatorItem(
            initialKey = state.value.page,
            scope = viewModelScope,
            onRequest = { nextPage ->
                state.value = state.value.copy(
                    isClubCampaignByStatusLoading = true,
                    isClubCampaignByStatusFailure = false
                )
                clubCampaignByStatusUseCase.clubCampaignByStatus(
                    clubStatus = state.value.clubStatus,
                    pageStart = (nextPage * state.value.pageSize),
                    pageEnd = state.value.pageSize
                )
            },
            getNextKey = { state.value.page + 1 },
            onError = {
                state.value = state.value.copy(
                    isClubCampaignByStatusLoading = false,
                    isClubCampaignByStatusFailure = true
                )
            },
            onSuccess = { response, newKey ->
                state.value = state.value.copy(
                    isClubCampaignByStatusLoading = false,
                    isClubCampaignByStatusFailure = false,
                    clubCampaignByStatusItems = state.value.clubCampaignByStatusItems.also {
                        // Items are appended to the same ArrayList instance that the copied state
                        // shares. An empty or null page marks endReached.
                        response.data?.let { items -> it.addAll(items) }
                    },
                    endReached = response.data.isNullOrEmpty(),
                    page = newKey
                )
            }

        )

    fun loadClubCampaignByStatusNextItems(
        reset: Boolean = false,
        clubStatus: Int? = null,
        delay: Long = 0
    ) {
        viewModelScope.launch {
            if (reset) {
                // The reset state reports loading only when a delay is given, so the UI shows
                // progress during the wait before the first request.
                state.value = state.value.copy(
                    clubCampaignByStatusItems = arrayListOf(),
                    page = 0,
                    endReached = false,
                    isClubCampaignByStatusLoading = delay > 0,
                    isClubCampaignByStatusFailure = false,
                    clubStatus = clubStatus
                )
                clubCampaignByStatusPaginator.reset()
                delay(delay)
            }
            clubCampaignByStatusPaginator.loadNextItems()
        }

    }


    data class ScreenState(
        val isClubCampaignByStatusLoading: Boolean = false,
        val isClubCampaignByStatusFailure: Boolean = false,
        val clubCampaignByStatusItems: ArrayList<Any?> = arrayListOf(),
        val clubStatus: Int? = null,
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 25,
    ) {
        /**
         * Is false until a first page succeeds, because page stays 0 until then. For example,
         * after one success page is 1 and more can load once idle.
         */
        val canLoadMore
            get() = !isClubCampaignByStatusFailure && !isClubCampaignByStatusLoading && page > 0
    }
}
