/*
 * Pages saving plans into a Compose-observed ScreenState. loadNextItems, optionally after clearing
 * the state, asks a DefaultPaginatorList for the next page. The paginator's callbacks write
 * LOADING, FAILURE or the appended items back. ScreenState holds all paging progress and is both
 * read and written by those callbacks. The init block starts the first load when the model is
 * built.
 */
package com.evridor.wepod.ui.screens.savingplan.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.MySavingPlanModel
import com.evridor.wepod.ui.screens.savingplan.repository.MyPlansRepository
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DefaultPaginatorList
import kotlinx.coroutines.launch

class MyPlansViewModel(
    private val repository: MyPlansRepository
) : ViewModel() {

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: List<MySavingPlanModel> = emptyList(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 25
    )

    var screenState by mutableStateOf(ScreenState())

    /**
     * onRequest turns the page number into an offset and limit for the repository; for example,
     * page 2 with pageSize 25 asks for offset 50 and limit 25. Each successful page is appended to
     * items, and endReached becomes true when a page comes back empty.
     */
    private val paginator = DefaultPaginatorList<MySavingPlanModel, Int>(
        initialKey = screenState.page,
        onRequest = { nextPage ->
            screenState = screenState.copy(status = CallStatus.LOADING)
            repository.observePlans(nextPage * screenState.pageSize, screenState.pageSize)
        },
        getNextKey = { screenState.page + 1 },
        onError = { screenState = screenState.copy(status = CallStatus.FAILURE) },
        onSuccess = { newItems, newPage ->
            screenState = screenState.copy(
                status = CallStatus.SUCCESS,
                items = screenState.items + newItems,
                endReached = newItems.isEmpty(),
                page = newPage
            )
        }
    )

    init {
        loadNextItems(refresh = true)
    }

    fun loadNextItems(refresh: Boolean) {
        viewModelScope.launch {
            if (refresh) {
                // Clearing items and page before the paginator reset keeps a restarted load from
                // appending to stale results.
                screenState = screenState.copy(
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
