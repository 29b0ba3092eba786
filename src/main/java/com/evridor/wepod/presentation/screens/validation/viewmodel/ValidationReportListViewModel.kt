/*
 * Keeps the paged list of validation requests in one MutableStateFlow and drives a
 * UseCasePaginatorList that fetches pages through the use case. loadNextItems can first reset the
 * state and the paginator with new filters, then asks for the next page. The paginator callbacks
 * set the loading and error flags and append each page's payload to the shared items list.
 */
package com.evridor.wepod.presentation.screens.validation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.domain.usecase.validation.GetValidationRequestsUseCase
import com.evridor.wepod.presentation.util.UseCasePaginatorList
import filter.ValidationFilters
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ValidationReportListViewModel(
    private val getValidationRequestsUseCase: GetValidationRequestsUseCase
) : ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    private val paginator = UseCasePaginatorList(
        initialKey = state.value.page,
        scope = viewModelScope,
        onRequest = { nextPage ->
            state.value = state.value.copy(isLoading = true, isError = false)
            getValidationRequestsUseCase(
                nextPage * state.value.pageSize,
                state.value.pageSize,
                state.value.filters.createdByMe,
                state.value.filters.orderBy
            )
        },
        getNextKey = { state.value.page + 1 },
        onError = {
            state.value = state.value.copy(isLoading = false, isError = true)
        },
        onSuccess = { response, newPage ->
            val items = state.value.items
            items.addAll(response.payload ?: listOf())
            state.value = state.value.copy(
                isLoading = false,
                isError = false,
                items = items,
                endReached = response.payload.isNullOrEmpty(),
                page = newPage
            )
        }
    )

    fun loadNextItems(
        refresh: Boolean = false,
        filters: ValidationFilters = ValidationFilters()
    ) {
        viewModelScope.launch {
            if (refresh) {
                // State is cleared to page 0 with the new filters before reset and the load, so
                // the next request reads them.
                state.value = state.value.copy(
                    isLoading = false,
                    isError = false,
                    items = arrayListOf(),
                    endReached = false,
                    page = 0,
                    filters = filters
                )
                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }

    data class ScreenState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val items: ArrayList<Any> = arrayListOf(),
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 20,
        val filters: ValidationFilters = ValidationFilters()
    ) {
        fun isEmptyResult() = isLoading.not() && isError.not() && endReached && items.isEmpty()
        /**
         * This needs at least one full page: with pageSize 20, 15 items gives false.
         */
        fun canLoadMore() =
            items.size >= pageSize && !endReached && isLoading.not() && isError.not()

        /**
         * This is true only while page 0 is loading, as later loads have page above 0.
         */
        fun isInitialLoading() = isLoading && page == 0
        fun hasItems() = isLoading.not() && isError.not() && items.isNotEmpty()
    }
}
