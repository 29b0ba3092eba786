/*
 * Pages through chips for one campaign and optional code: loadNextItems may clear state, then asks
 * the paginator for a page. The paginator's callbacks fetch through the repository and merge each
 * result into the Compose-observed state. All paging inputs live in state, so they must be set
 * before a request runs.
 */
package com.evridor.wepod.ui.screens.customerclub.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.customerclub.repository.ClubChipsRepository
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DefaultPaginatorList
import kotlinx.coroutines.launch

class ClubChipsViewModel(application: Application, private val repository: ClubChipsRepository) :
    AndroidViewModel(application) {

    /**
     * The paginator callbacks read this at call time, so any change here steers the next request.
     */
    var state by mutableStateOf(ScreenState())
    /**
     * The request offset is the key times pageSize; key 2 with pageSize 25 asks for items 50
     * onward. An empty page sets endReached.
     */
    private val paginator = DefaultPaginatorList(
        initialKey = state.page,
        onRequest = {
            state = state.copy(status = CallStatus.LOADING)
            repository.loadChips(it * state.pageSize, state.pageSize, state.campaignId, state.code)
        },
        getNextKey = { state.page + 1 },
        onError = {
            state = state.copy(status = CallStatus.FAILURE)
        },
        onSuccess = { items, newKey ->
            state = state.copy(
                status = CallStatus.SUCCESS,
                items = state.items + items,
                endReached = items.isEmpty(),
                page = newKey
            )
        })

    /**
     * Without reset, campaignId and code are ignored and the stored ones are used.
     */
    fun loadNextItems(reset: Boolean, campaignId: Long, code: String?) {
        viewModelScope.launch {
            if (reset) {
                // Start over from the first page, keeping the current page size
                state = state.copy(
                    status = CallStatus.NOTHING,
                    items = emptyList(),
                    endReached = false,
                    page = 0,
                    campaignId = campaignId,
                    code = code
                )
                paginator.reset()
            }
            paginator.loadNextPage()
        }
    }

    /**
     * This class never changes pageSize, so each request asks for 25 items.
     */
    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: List<Any> = emptyList(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 25,
        val campaignId: Long = 0,
        val code: String? = null
    )
}
