/*
 * Loads a paged, searchable list of contacts and exposes it as a ScreenState flow. loadNextItems
 * drives a paginator built around getContactsUseCase. Its onRequest marks loading and asks for
 * pageSize items at offset nextPage * pageSize, using the current search. Its onSuccess appends
 * the results, stores the page and marks the end once a page comes back empty. A forced reload
 * clears items and page and stores the new search before resetting the paginator.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.domain.usecase.transactionreposit.GetContactsUseCase
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DigitalTransactionGetContactViewModel constructor(
    private val getContactsUseCase: GetContactsUseCase
) : ViewModel() {


    data class ScreenState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val items: ArrayList<Any>? = null,
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 20,
        val search: String? = null
    ) {
        /**
         * More is loaded only when at least a full page is held, the visible index has reached the
         * last item, the end is not reached and no load is running; with 20 items, a visible value
         * of 19 qualifies.
         */
        fun shouldLoadMore(visible: Int) =
            getItemCount() >= pageSize && visible >= getItemCount() - 1 && !endReached && !isLoading
        /**
         * An error counts as empty even when items are held.
         */
        fun isEmptyState() = (isLoaded() && items?.isEmpty() == true) || isError
        fun getItemCount() = items?.size ?: 0
        fun isBusy() = isLoading || isLoaded()
        fun isInitial() = !isLoading && !isError && items == null
        fun isInitialLoading() = isLoading && (items == null || items.isEmpty())
        fun isLoaded() = !isLoading && !isError && items != null
    }


    /**
     * The paginator callbacks read this state, so its page, pageSize and search decide each
     * request.
     */
    val state = MutableStateFlow(ScreenState())

    private val paginator = UseCasePaginatorItem(
        initialPage = state.value.page,
        scope = viewModelScope,
        onRequest = { nextPage ->
            state.value = state.value.copy(isLoading = true, isError = false)
            getContactsUseCase(
                limit = state.value.pageSize,
                offset = nextPage * state.value.pageSize,
                search = state.value.search
            )
        },
        getNextKey = {
            state.value.page + 1
        },
        onError = {
            state.value = state.value.copy(
                isLoading = false,
                isError = true,
            )
        },
        onSuccess = { items, nextPage ->
            val currentItems = state.value.items ?: ArrayList<Any>()
            items.data?.let { currentItems.addAll(it as ArrayList) }
            state.value = state.value.copy(
                isLoading = false,
                isError = false,
                items = currentItems,
                endReached = items.data.isNullOrEmpty(),
                page = nextPage
            )

        }
    )


    fun loadNextItems(forceReLoad: Boolean = false, search: String? = null) {
        viewModelScope.launch {
            if (forceReLoad) {
                // Setting items to null returns the screen to its initial state, and search is
                // replaced even by null, which drops an earlier filter.
                state.value = state.value.copy(items = null, page = 0, endReached = false, isError = false, isLoading = false, search = search)
                paginator.reset()
            }
            paginator.loadNextItems()

        }
    }

}
