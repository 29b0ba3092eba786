/*
 * Loads score history page by page into a growing list held in a StateFlow, through a
 * UseCasePaginatorItem whose callbacks read and write that same state. onRequest sets LOADING and
 * asks the use case for one page, and onSuccess appends it, moves the page on and sets endReached
 * when a page comes back null or empty. loadNextItems either asks for the next page or, with
 * skipPaginator, first clears the list, page and paginator, waits, then starts again from page 0.
 */
package com.evridor.wepod.presentation.screens.weclub.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evridor.wepod.domain.usecase.weclub.GetScoreHistoryUseCase
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UseCasePaginatorItem

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ScoreHistoryViewModel(
    private val getScoreHistoryUseCase: GetScoreHistoryUseCase
) : ViewModel() {

    private val state = MutableStateFlow(ScreenState())

    fun getState() = state

    /**
     * initialKey is read once at construction, which gives 0 from the defaults. For example,
     * nextPage 2 with pageSize 25 requests offset 50 and count 25.
     */
    private val paginator = UseCasePaginatorItem(
        initialKey = state.value.page,
        scope = viewModelScope,
        onRequest = { nextPage ->
            state.value = state.value.copy(
                status = CallStatus.LOADING
            )
            getScoreHistoryUseCase(
                nextPage * state.value.pageSize,
                state.value.pageSize
            )
        },
        getNextKey = {
            state.value.page + 1
        },
        onError = {
            state.value = state.value.copy(status = CallStatus.FAILURE)
        },
        onSuccess = { response, newKey ->
            val items = state.value.items
            response.data?.let { items.addAll(it) }
            state.value = state.value.copy(
                status = CallStatus.SUCCESS,
                items = items,
                endReached = response.data == null || response.data.isEmpty(),
                page = newKey
            )
        }
    )

    fun loadNextItems(
        skipPaginator: Boolean = false,
        delay: Long = 0
    ) {
        viewModelScope.launch {
            if (skipPaginator) {
                // A fresh list drops all loaded pages. With a delay above 0 the state shows
                // LOADING during the wait, otherwise NOTHING until onRequest sets LOADING.
                state.value = state.value.copy(
                    status = if (delay > 0) CallStatus.LOADING else CallStatus.NOTHING,
                    items = arrayListOf(),
                    page = 0,
                    endReached = false
                )
                paginator.reset()
                kotlinx.coroutines.delay(delay)
            }
            paginator.loadNextPage()
        }
    }

    data class ScreenState(
        val status: CallStatus = CallStatus.NOTHING,
        val items: ArrayList<Any> = arrayListOf(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 25
    )
}
