/*
 * Keeps a paged list of blocked contacts as Compose state for a screen. The paginator's callbacks
 * read and replace `state`: a request marks it LOADING and asks the repository for one page, a
 * failure marks it FAILURE, and a success appends the rows and advances the page.
 * `loadNextItems(true)` clears the state and resets the paginator before loading. `remove` drops
 * one entry locally without calling the repository.
 */
package com.evridor.core.presentation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.presentation.screens.chat.repository.BlockedContactsListRepository
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.CallStatus.FAILURE
import com.evridor.core.common.util.CallStatus.LOADING
import com.evridor.core.common.util.CallStatus.NOTHING
import com.evridor.core.common.util.CallStatus.SUCCESS
import com.evridor.wepod.presentation.util.DefaultPaginatorList
import com.fennolin.podchat.mainmodel.BlockedContact
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BlockedContactsListViewModel @Inject constructor(
    private val repository: BlockedContactsListRepository
) : ViewModel() {

    var state: ScreenState by mutableStateOf(ScreenState())

    data class ScreenState(
        val items: ArrayList<BlockedContact> = arrayListOf(),
        val status: CallStatus = CallStatus.NOTHING,
        val page: Int = 0,
        val pageSize: Int = 40,
        val endReached: Boolean = false
    )

    /**
     * The repository gets an offset and a count, so page 2 with pageSize 40 requests offset 80,
     * count 40. The next key is computed from state.page, not from the requested page, and
     * endReached becomes true only when a page comes back empty.
     */
    val paginator: DefaultPaginatorList<Int, BlockedContact> = DefaultPaginatorList(
        state.page,
        onRequest = { nextPage ->
            state = state.copy(status = LOADING)
            repository.call(nextPage * state.pageSize, state.pageSize)
        },
        getNextKey = {
            state.page + 1
        },
        onError = {
            state = state.copy(status = FAILURE)
        },
        onSuccess = {data, newKey ->
            state.items.addAll(data)
            state = state.copy(
                items = state.items,
                status = SUCCESS,
                page = newKey,
                endReached = data.isEmpty()
            )
        }
    )

    fun loadNextItems(isFirstPage: Boolean) {
        viewModelScope.launch {
            if (isFirstPage) {
                // Page returns to 0 here so that after the first load getNextKey yields 1.
                state = state.copy(
                    items = arrayListOf(),
                    status = NOTHING,
                    page = 0,
                    endReached = false
                )

                paginator.reset()
            }

            paginator.loadNextItems()
        }
    }

    /**
     * An unknown blockId leaves items unchanged; either way status returns to NOTHING and paging
     * keeps its current page.
     */
    fun remove(blockId: Long) {
        // Filtering into a new list leaves the list held by the previous state untouched.
        val items = ArrayList(state.items)
        val blockedContact = state.items.firstOrNull {it.blockId == blockId}
        if (blockedContact != null)
            items.remove(blockedContact)

        state = state.copy(
            items = items,
            status = NOTHING,
            page = state.page,
            endReached = false
        )
    }
}
