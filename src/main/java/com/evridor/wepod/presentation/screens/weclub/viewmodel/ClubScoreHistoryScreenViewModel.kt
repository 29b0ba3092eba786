/*
 * Loads the club score history in pages and exposes it as a StateFlow of ScreenState. The
 * paginator's request callback flags loading and asks the use case for one page. On success it
 * appends the returned items to the accumulated list and advances the page, and on error it flags
 * failure. loadNextItems drives the paginator and can first clear the state and reset the
 * paginator for a refresh.
 */
package com.evridor.wepod.presentation.screens.weclub.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.domain.usecase.weclub.GetScoreHistoryUseCase
import com.evridor.wepod.presentation.util.UseCasePaginatorItem

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ClubScoreHistoryScreenViewModel(private val getScoreHistoryUseCase: GetScoreHistoryUseCase) :
    ViewModel() {
    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * page is the next page to request, so with pageSize 25, page 2 asks for offset 50 and limit
     * 25.
     */
    data class ScreenState(
        val isLoading: Boolean = false,
        val isFailure: Boolean = false,
        val items: ArrayList<Any> = arrayListOf(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 25
    ) {
        /**
         * This stays false until the first successful page, because page remains 0 until onSuccess
         * sets it to the next key.
         */
        val canLoadMore get(): Boolean = isFailure.not() && isLoading.not() && page > 0
    }

    // The request callback marks the state as loading before fetching the page at offset page * pageSize
    private val paginator = UseCasePaginatorItem(
        initialKey = state.value.page,
        scope = viewModelScope,
        useCase = {
            state.value = state.value.copy(isLoading = true, isFailure = false)
            getScoreHistoryUseCase.invoke(
                offset = it * state.value.pageSize,
                limit = state.value.pageSize
            )
        },
        getNextKey = {
            state.value.page + 1
        },
        onError = {
            state.value = state.value.copy(isLoading = false, isFailure = true)
        },
        onSuccess = { data: Resource.Success<ArrayList<Any>?>, nextKey: Int ->
            val currentList = state.value.items
            data.data?.let {
                // New items are appended to the existing list, so earlier pages stay in place.
                currentList.addAll(it)
            }
            state.value = state.value.copy(
                isLoading = false,
                isFailure = false,
                items = currentList,
                endReached = data.data.isNullOrEmpty(),
                page = nextKey
            )
        }
    )

    fun loadNextItems(isRefresh: Boolean = false, delayTime: Long = 0) {
        viewModelScope.launch {
            if (isRefresh) {
                // With a delay, loading shows during the wait; without one, the paginator's
                // request callback sets it when the fetch starts.
                state.value = state.value.copy(
                    isLoading = delayTime > 0,
                    isFailure = false,
                    items = arrayListOf(),
                    endReached = false,
                    page = 0
                )
                paginator.reset()
                delay(delayTime)
            }
            paginator.loadNextPage()
        }
    }
}
