/*
 * Holds Compose screen state for a paged list of discount categories, optionally filtered by a
 * tag. The paginator's callbacks read and write that same state: the request marks it loading and
 * queries the repository with the current page and page size. On success, results are appended and
 * the page advances. loadNextItems drives the paginator, clearing the state and resetting it first
 * on refresh, and selectTag starts a delayed refresh.
 */
package com.evridor.wepod.ui.screens.weclub.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.TagModel
import com.evridor.wepod.ui.screens.weclub.repository.DiscountCategoriesRepository
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DefaultPaginatorList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DiscountCategoriesViewModel(
    private val repository: DiscountCategoriesRepository
) : ViewModel() {
    var state: ScreenState by mutableStateOf(ScreenState())

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: List<Any> = emptyList<Any>(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 48,
        val selectedTag: TagModel? = null
    )

    /**
     * Page 2 with pageSize 48 requests startPosition 96 and passes 48 as endPosition. The next key
     * is always state.page + 1, and an empty batch sets endReached.
     */
    private val paginator = DefaultPaginatorList(
        initialKey = state.page,
        onRequest = { nextPage ->
            state = state.copy(status = CallStatus.LOADING)
            repository.getDiscountCategories(
                tagId = state.selectedTag?.id,
                startPosition = nextPage * state.pageSize,
                endPosition = state.pageSize
            )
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
        }
    )

    fun loadNextItems(
        refresh: Boolean = false,
        reFetchDelay: Long = 0L,
    ) {
        viewModelScope.launch {
            if (refresh) {
                // With a delay, status shows LOADING during the wait rather than NOTHING.
                state = state.copy(
                    status = if (reFetchDelay > 0) CallStatus.LOADING else CallStatus.NOTHING ,
                    items = emptyList(),
                    endReached = false,
                    page = 0
                )
                paginator.reset()
                delay(reFetchDelay)
            }

            paginator.loadNextItems()
        }
    }
    fun selectTag(tag: TagModel?) {
        // Only a NOTHING status lets the same tag id, including null, load again.
        if (state.status != CallStatus.NOTHING &&  tag?.id == state.selectedTag?.id)
            return

        state = state.copy(selectedTag = tag)

        // Waits 1200 ms before fetching.
        loadNextItems(refresh = true, 1200)
    }
}
