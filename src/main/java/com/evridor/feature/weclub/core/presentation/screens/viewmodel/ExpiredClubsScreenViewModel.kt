/*
 * Loads expired club campaigns page by page and exposes them as a single screen state flow.
 * loadClubCampaignByStatusNextItems drives a paginator, whose callbacks set loading and failure
 * flags, call the fetcher and append each returned page to the state's item list. A first-page
 * call clears the list and status filter and resets the paginator before loading again.
 */
package com.evridor.feature.weclub.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.ItemListFetcher
import com.evridor.wepod.data.model.ClubModel
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ExpiredClubsScreenViewModel @Inject constructor(
    private val clubCampaignByStatusUseCase: ItemListFetcher,
) : ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set
    /**
     * Inside run, value is state.value read each time a callback runs, so every callback sees the
     * latest state rather than a snapshot.
     */
    private val paginator = state.run {
        UseCasePaginatorItem<Int, Any>(
            initialKey = value.page,
            scope  = viewModelScope,
            onRequest = { newPage ->
                state.value = value.copy(
                    isClubCampaignByStatusLoading = true,
                    isClubCampaignByStatusFailure = false
                )
                clubCampaignByStatusUseCase.listFetch(
                        value.clubStatus,
                        newPage * value.pageSize,
                        value.pageSize
                )
            },
            getNextKey = {
                state.value.page + 1
            },
            onError = {
                state.value = value.copy(
                    isClubCampaignByStatusLoading = false,
                    isClubCampaignByStatusFailure = true
                )
            },
            onSuccess = { items, newPage ->
                @Suppress("UNCHECKED_CAST")
                val data = items.data as List<ClubModel>?
                val isEndReached = data.isNullOrEmpty()
                with(value) {
                    // Appends to the list held by the current state, and the copy below carries
                    // that same list.
                    clubCampaignByStatusItems.addAll(data.orEmpty())
                    state.value = copy(
                        isClubCampaignByStatusLoading = false,
                        isClubCampaignByStatusFailure = false,
                        clubCampaignByStatusItems = clubCampaignByStatusItems,
                        endReached = isEndReached,
                        page = newPage
                    )
                }
            }
        )
    }

    fun loadClubCampaignByStatusNextItems(
        firstPage: Boolean = false,
        clubStatus: Int? = null,
        delayMillis: Long = 0
    ) {
        viewModelScope.launch {
            // Clears the items and sets the status filter that onRequest reads, before the
            // paginator is reset and loads again.
            if (firstPage) {
                state.value = state.value.copy(
                    isClubCampaignByStatusLoading = delayMillis > 0,
                    isClubCampaignByStatusFailure = false,
                    clubCampaignByStatusItems = arrayListOf(),
                    clubStatus = clubStatus,
                    endReached = false,
                    page = 0,
                )
                paginator.reset()

                delay(delayMillis)
            }
            paginator.loadNextItems()
        }
    }

    data class ScreenState(
        val isClubCampaignByStatusLoading: Boolean = false,
        val isClubCampaignByStatusFailure: Boolean = false,
        val clubCampaignByStatusItems: ArrayList<ClubModel> = arrayListOf(),
        val clubStatus: Int? = null,
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 25,
    ) {
        /**
         * True only once a page has loaded (page above 0) with no load running and no failure.
         */
        val isClubCampaignByStatusSuccess: Boolean
            get() = !isClubCampaignByStatusFailure
                && !isClubCampaignByStatusLoading
                && page > 0

    }
}
