/*
 * Drives a paged list of score-history entries: one state flow holds the loaded items, the loading
 * and failure flags, and the last loaded page. loadNextItems hands work to a paginator whose
 * callbacks fetch a page, pick the next key and merge the result into state. A first-page call
 * clears the state and resets the paginator first, optionally after a delay.
 */
package com.evridor.feature.weclub.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.feature.weclub.common.data.model.ClubScoreHistoryModel
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import app.fetch.PagedListUseCase

@HiltViewModel
class ClubScoreHistoryScreenViewModel @Inject constructor(
    private val getScoreHistoryUseCase: PagedListUseCase,
) : ViewModel() {

    data class ScreenState(
        val isLoading: Boolean = false,
        val isFailure: Boolean = false,
        val items: ArrayList<ClubScoreHistoryModel> = arrayListOf(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 25,
    ) {
        /**
         * Success needs a stored page above 0, which only onSuccess sets, so at least one load
         * must have succeeded.
         */
        val isSuccess: Boolean
            get() = !isFailure && !isLoading && page > 0
    }

    val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())


    /**
     * The initial key is read once, at construction, so it is 0. With pageSize 25, page 2 asks for
     * items starting at offset 50.
     */
    private val paginator =
        UseCasePaginatorItem(
            initialKey = state.value.page,
            scope = viewModelScope,
            onRequest = { nextPage ->
                state.update {
                    it.copy(
                        isLoading = true,
                        isFailure = false
                    )
                }
                // The page index is turned into an item offset
                getScoreHistoryUseCase.pagedListFlow(
                    nextPage * state.value.pageSize,
                    state.value.pageSize
                )
            },
            getNextKey = {
                state.value.page + 1
            },
            onError = {
                state.update {
                    // Items and page stay unchanged on error, so what was already loaded stays
                    // visible.
                    it.copy(
                        isLoading = false,
                        isFailure = true
                    )
                }
            },
            onSuccess = { result, key ->
                val items = state.value.items
                val data = result.data
                if (data != null) {
                    // New entries are appended to the list object already held in state, so that
                    // same list grows across pages.
                    items.addAll((data) as ArrayList<ClubScoreHistoryModel>)
                }

                state.update {
                    // The end counts as reached only when a page comes back null or empty. A short
                    // last page of 10 items still leaves it false.
                    it.copy(
                        isLoading = false,
                        isFailure = false,
                        items = items,
                        endReached = data?.isEmpty() != false,
                        page = key
                    )
                }
            },
        )

    fun loadNextItems(firstPage: Boolean = false, delayMillis: Long = 0) {
        viewModelScope.launch {
            if (firstPage){
                state.update {
                    // Loading shows during the wait only when a delay is set. With no delay,
                    // onRequest sets it.
                    it.copy(
                        isLoading = delayMillis > 0,
                        isFailure = false,
                        items = arrayListOf(),
                        endReached = false,
                        page = 0,
                    )
                }
                paginator.reset()
                delay(delayMillis)
            }
            paginator.loadNextItems()
        }

    }

}
