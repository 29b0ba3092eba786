/*
 * Keeps a paged list of validation requests in a public MutableStateFlow and hands
 * UseCasePaginatorList callbacks that set loading and error flags, call the gateway with an offset
 * and append each page. loadNextItems can first clear the state and reset the paginator for new
 * filters, then asks for the next page. ScreenState's derived flags tell the screen when to page,
 * spin or show an empty list.
 */
package com.evridor.feature.validation.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.feature.validation.common.data.model.ValidationRequestDetailResponse
import com.evridor.wepod.presentation.util.UseCasePaginatorList
import app.fetch.PagedListGateway
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ValidationReportListViewModel @Inject constructor(
    private val getValidationRequestsUseCase: PagedListGateway,
) : ViewModel() {

    /**
     * Every change replaces the whole ScreenState through copy, so readers always see one
     * consistent snapshot.
     */
    val state = MutableStateFlow(ScreenState())

    /**
     * initialKey is read once, when the view model is built. onSuccess sets endReached only when a
     * page comes back null or empty. With the default size of 20, page 2 asks for items from
     * offset 40.
     */
    private val paginator = UseCasePaginatorList(
        initialKey = state.value.page,
        scope = viewModelScope,
        onRequest = { nextPage ->
            state.value = state.value.copy(isLoading = true, isError = false)
            // The use case takes an offset, so the page number is scaled by the page size.
            getValidationRequestsUseCase.invoke(
                page = nextPage * state.value.pageSize,
                count = state.value.pageSize,
                fromDate = state.value.filters.fromDate,
                toDate = state.value.filters.toDate,
            )
        },
        getNextKey = { state.value.page + 1 },
        onError = {
            state.value = state.value.copy(isLoading = false, isError = true)
        },
        onSuccess = { items, newKey ->
            val currentList = ArrayList(state.value.items)
            items.data?.let { currentList.addAll(it) }
            state.value = state.value.copy(
                isLoading = false,
                isError = false,
                items = currentList,
                endReached = items.data.isNullOrEmpty(),
                page = newKey,
            )
        },
    )

    fun loadNextItems(
        firstPage: Boolean = false,
        filters: ValidationReportFilterViewModel.Filters = ValidationReportFilterViewModel.Filters(),
    ) {
        viewModelScope.launch {
            if (firstPage) {
                // State is cleared before the paginator reset, so the next request reads page 0
                // and the new filters.
                state.value = state.value.copy(
                    isLoading = false,
                    isError = false,
                    items = ArrayList(),
                    endReached = false,
                    page = 0,
                    filters = filters,
                )
                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }

    data class ScreenState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val items: ArrayList<ValidationRequestDetailResponse> = ArrayList(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 20,
        val filters: ValidationReportFilterViewModel.Filters = ValidationReportFilterViewModel.Filters(),
    ) {

        /**
         * Paging needs at least one full page. With 15 items and size 20 this stays false even
         * though endReached is false.
         */
        val shouldLoadNextItems: Boolean
            get() = (items.size >= pageSize) &&
                    endReached.not() &&
                    isLoading.not() &&
                    isError.not()

        /**
         * page moves past 0 only after a successful load, so this covers the first load alone.
         */
        val shouldShowInitialLoading: Boolean
            get() = isLoading && page == 0

        /**
         * True only after a load that returned no data, since only that sets endReached.
         */
        val shouldShowEmptyState: Boolean
            get() = !isLoading && !isError && items.isEmpty() && endReached
    }
}
