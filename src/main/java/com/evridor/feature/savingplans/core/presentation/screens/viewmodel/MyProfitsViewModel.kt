package com.evridor.feature.savingplans.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.ListFetchUseCase
import com.evridor.feature.savingplans.core.presentation.screens.profits.MyProfitsFilterViewModel
import com.evridor.wepod.data.model.MyProfitsHistoryItemModel
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The profits paid on the user's saving plans, page by page (25 a page), within the filters' dates
 * and, when the filters name one, for one plan.
 */
@HiltViewModel
class MyProfitsViewModel @Inject constructor(
    private val getMyProfitHistoryUseCase: ListFetchUseCase,
) : ViewModel() {

    val state = MutableStateFlow(ScreenState())

    private val paginator = UseCasePaginatorItem(
        initialKey = state.value.page,
        scope = viewModelScope,
        onRequest = { nextPage ->
            state.value = state.value.copy(isLoading = true, isFailure = false)
            val filters = state.value.filters
            getMyProfitHistoryUseCase.listFetch(
                state.value.pageSize,
                nextPage * state.value.pageSize,
                filters.fromDate,
                filters.toDate,
                filters.planHashCode,
            )
        },
        getNextKey = { state.value.page + 1 },
        onError = { state.value = state.value.copy(isLoading = false, isFailure = true) },
        onSuccess = { response, newKey ->
            val items = state.value.items
            @Suppress("UNCHECKED_CAST")
            val page = response.data as? List<MyProfitsHistoryItemModel>
            page?.let { items.addAll(it) }
            state.value = state.value.copy(
                items = items,
                endReached = page.isNullOrEmpty(),
                page = newKey,
                isLoading = false,
                isFailure = false,
            )
        }
    )

    /** A refresh starts again from the first page with [filterModel]; otherwise the next page is asked for. */
    fun loadNextItems(refresh: Boolean = false, filterModel: MyProfitsFilterViewModel.Filters = MyProfitsFilterViewModel.Filters()) {
        viewModelScope.launch {
            if (refresh) {
                state.value = state.value.copy(
                    items = arrayListOf(),
                    endReached = false,
                    page = 0,
                    filters = filterModel,
                    isLoading = false,
                    isFailure = false,
                )
                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }

    data class ScreenState(
        val items: ArrayList<MyProfitsHistoryItemModel> = arrayListOf(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 25,
        val filters: MyProfitsFilterViewModel.Filters = MyProfitsFilterViewModel.Filters(),
        val isLoading: Boolean = false,
        val isFailure: Boolean = false,
    ) {
        fun isSuccess(): Boolean = !isLoading && !isFailure

        val isEmpty: Boolean
            get() = items.isEmpty()
    }
}
