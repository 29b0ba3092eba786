/*
 * Drives a paged score-history list for a Compose screen. One observable ScreenState holds the
 * accumulated items, page key and call status, and a DefaultPaginatorList is wired with lambdas
 * that fetch each page from the repository and fold the outcome back into that state. Construction
 * starts a forced first load.
 */
package com.evridor.wepod.ui.screens.customerclub.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.ScoreHistoryItem
import com.evridor.wepod.ui.screens.customerclub.repository.ScoreHistoryRepository
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DefaultPaginatorList
import kotlinx.coroutines.launch

class ScoreHistoryViewModel(
    application: Application,
    private val repository: ScoreHistoryRepository
) :
    AndroidViewModel(application) {

    /**
     * Declared before the paginator because the paginator's initializer reads state.page, and
     * Kotlin runs property initializers top to bottom.
     */
    var state by mutableStateOf(ScreenState())
    /**
     * The page key becomes an item offset: key 2 with pageSize 25 asks for up to 25 items starting
     * at index 50. Each success appends its items, and an empty page sets endReached.
     */
    private val paginator = DefaultPaginatorList(
        initialKey = state.page,
        onLoadUpdated = {
            state = state.copy(
                status = CallStatus.LOADING
            )
            repository.observeScoreHistory(
                fromIndex = it * state.pageSize,
                numberOfItems = state.pageSize
            )
        },
        getNextKey = {
            state.page + 1
        },
        onError = {
            state = state.copy(
                status = CallStatus.FAILURE
            )
        },
        onSuccess = { items: List<ScoreHistoryItem>, newKey ->
            state = state.copy(
                status = CallStatus.SUCCESS,
                items = state.items + items,
                endReached = items.isEmpty(),
                page = newKey
            )
        }
    )

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: List<ScoreHistoryItem> = emptyList(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 25
    )

    init {
        loadNextItems(true)
    }

    fun loadNextItems(force: Boolean = false) {
        viewModelScope.launch {
            // A forced load clears the items and sets the page back to 0, then resets the
            // paginator, so the next request starts at offset 0.
            if (force) {
                state = state.copy(
                    status = CallStatus.NOTHING,
                    items = emptyList(),
                    endReached = false,
                    page = 0
                )
                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }
}
