/*
 * Drives a paged list of club campaigns filtered by a status value, and keeps everything the
 * screen reads in one Compose state object. Callers go through loadNextItems, which can first
 * clear the list and page counter and then asks the paginator for the next page. The paginator's
 * callbacks call the repository and write the status, appended items, end flag and page back into
 * that same state.
 */
package com.evridor.wepod.ui.screens.weclub.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.weclub.repository.ClubCampaignByStatusRepository
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DefaultPaginatorList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ClubCampaignByStatusViewModel(private val repository: ClubCampaignByStatusRepository) :
    ViewModel() {

    var state by mutableStateOf(ScreenState())

    /**
     * Each request uses an offset of page times page size, so page 2 with the default size of 25
     * asks for items starting at 50. An empty page sets endReached.
     */
    private val paginator = DefaultPaginatorList(
        initialPage = state.page,
        onRequest = { nextPage ->
            state = state.copy(status = CallStatus.LOADING)
            repository.loadCampaignsByStatus(
                state.clubStatus,
                nextPage * state.pageSize,
                state.pageSize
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
                status =CallStatus.SUCCESS,
                items = state.items + items,
                endReached = items.isEmpty(),
                page = newKey
            )
        }
    )

    fun loadNextItems(reset: Boolean = false, clubStatus: Int? = null, delayMillis: Long = 0) {
        viewModelScope.launch {
            if (reset) {
                // Status becomes LOADING only when a delay follows, so the screen shows loading
                // during the wait instead of an idle empty list.
                state = state.copy(
                    status = if (delayMillis > 0) CallStatus.LOADING else CallStatus.NOTHING,
                    items = emptyList(),
                    clubStatus = clubStatus,
                    endReached = false,
                    page = 0
                )
                paginator.reset()
                delay(delayMillis)
            }
            paginator.loadNextItems()
        }
    }

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,

        val items: List<ClubCampaignModel> = emptyList(),
        val clubStatus: Int? = null,

        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 25
    )
}
