/*
 * Runs a paged list of saving plan history for a screen and keeps all UI state in one observable
 * ScreenState. A paginator calls the use case with a limit and an offset taken from the current
 * page and filters. It then appends each returned page to the item list, or flags a failure.
 * Passing initialDataLoad starts a fresh filtered query: it clears the items and resets the
 * paginator before fetching.
 */
package com.evridor.wepod.presentation.screens.savingplan.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.domain.usecase.savingplan.GetMySavingPlanUseCase
import com.evridor.feature.savingplans.common.SavingPlanHistoryFilter
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SavingPlanHistoryViewModel(
    private val useCase: GetMySavingPlanUseCase
) : ViewModel() {

    data class ScreenState(
        val isLoading: Boolean = false,
        val isFailure: Boolean = false,
        val items: ArrayList<Any> = ArrayList(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 25,
        val filters: SavingPlanHistoryFilter.Filters = SavingPlanHistoryFilter.Filters()
    ) {
        /**
         * True only when neither a load is running nor the last load failed.
         */
        val isIdle: Boolean get() = !isLoading && !isFailure
    }

    private var screenState = MutableStateFlow(ScreenState())
    fun getScreenState() = screenState

    /**
     * The request marks loading, then asks for pageSize items at offset nextPage × pageSize, so
     * page 2 with size 25 asks from offset 50. onSuccess adds the returned data to the existing
     * list and sets endReached when a page comes back null or empty.
     */
    private val paginator = UseCasePaginatorItem(
        initialKey = screenState.value.page,
        scope = viewModelScope,
        request = { nextPage ->
            screenState.value = screenState.value
                .copy(isLoading = true, isFailure = false)
            useCase(
                limit = screenState.value.pageSize,
                offset = nextPage * screenState.value.pageSize,
                isFinished = screenState.value.filters.isFinished,
                startDate = screenState.value.filters.startDate,
                endDate = screenState.value.filters.endDate
            )
        },
        getNextKey = {
            screenState.value.page + 1
        },
        onError = {
            screenState.value = screenState.value
                .copy(isLoading = false, isFailure = true)
        },
        onSuccess = { result, newKey ->
            val list = screenState.value.items
                (result.data as ArrayList<Any>?)?.let { list.addAll(it) }

           screenState.value = screenState.value
                .copy(
                    isLoading = false,
                    isFailure = false,
                    items = list,
                    endReached = (result.data as Collection<*>?).isNullOrEmpty(),
                    page = newKey
                )
        },
    )


    fun loadNextItems(initialDataLoad: Boolean = false, filters: SavingPlanHistoryFilter.Filters = SavingPlanHistoryFilter.Filters()) {
        viewModelScope.launch {
            // State is replaced before paginator.reset, so the next request reads the new filters
            // and appends to an empty list.
            if (initialDataLoad) {
                screenState.value = screenState.value
                    .copy(
                        isLoading = false,
                        isFailure = false,
                        items = ArrayList(),
                        endReached = false,
                        page = 0,
                        filters = filters
                    )
                paginator.reset()
            }
            // Runs whether or not a reset happened, so a plain call just fetches the following
            // page.
            paginator.loadNextItems()
        }
    }
}
