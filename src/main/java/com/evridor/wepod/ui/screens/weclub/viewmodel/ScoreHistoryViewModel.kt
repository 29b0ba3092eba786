/*
 * Keeps a paged list of score history entries as Compose state and fetches further pages through a
 * DefaultPaginatorList whose callbacks read and rewrite that state. loadNextItems can first clear
 * the list and go back to page zero before asking for the next page.
 */
package com.evridor.wepod.ui.screens.weclub.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.weclub.repository.ScoreHistoryRepository
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DefaultPaginatorList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScoreHistoryViewModel(
    private val repository: ScoreHistoryRepository
) : ViewModel() {
    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: List<Any> = listOf(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 25
    )

    private val state = mutableStateOf(ScreenState())

    var getState: ScreenState
        get() = state.value
        set(value) {
            state.value = value
        }

    /**
     * The callbacks read getState when they run, so the repository gets an offset of page times
     * pageSize (page 2 with 25 gives 50); results are appended to the existing items, and an empty
     * batch sets endReached.
     */
    private val paginator = DefaultPaginatorList(
        initialKey = getState.page,
        onRequest = { nextPage ->
            getState = getState.copy(status = CallStatus.LOADING)
            repository.fetchScoreHistory(nextPage * getState.pageSize, getState.pageSize)
        },
        getNextKey = { getState.page + 1 },
        onSuccess = { items, newKey ->
            getState = getState.copy(
                status = CallStatus.SUCCESS,
                items = getState.items + items,
                endReached = items.isEmpty(),
                page = newKey
            )
        },
        onError = {
            getState = getState.copy(status = CallStatus.FAILURE)
        }
    )

    /**
     * set reset = true when you need to reload whole list
     * set delayMillis to wait before loading starts
     * **/

    fun loadNextItems(reset: Boolean = false, delayMillis: Long = 0L) {
        viewModelScope.launch {
            if (reset) {
                // With a delay, the screen shows loading while it waits; without one it stays idle
                // until the request callback sets loading.
                getState = getState.copy(
                    status = if (delayMillis > 0L) CallStatus.LOADING else CallStatus.NOTHING,
                    items = listOf(),
                    endReached = false,
                    page = 0
                )
                paginator.reset()
                delay(delayMillis)
            }
            paginator.loadNextItems()
        }
    }
}
