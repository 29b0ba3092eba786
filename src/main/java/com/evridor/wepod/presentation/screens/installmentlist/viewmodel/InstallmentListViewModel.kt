/*
 * Keeps the state of a paged installment list for a Compose screen and fetches pages through a
 * paginator. loadNextItems can first clear the state and reset the paginator, then asks it for the
 * next page. The paginator's callbacks set the loading flags, request installments in four
 * statuses, and either append the results or mark an error. ScreenState works out the flags the UI
 * uses to decide when to fetch more.
 */
package com.evridor.wepod.presentation.screens.installmentlist.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.presentation.screens.installmentlist.repository.InstallmentsDetailRepository
import com.evridor.wepod.presentation.util.DefaultPaginatorList
import kotlinx.coroutines.launch

class InstallmentListViewModel(
    private val repository: InstallmentsDetailRepository
) : ViewModel() {

    var state by mutableStateOf(ScreenState())

    /**
     * initialKey reads state.page only once, at construction. The repository gets an item offset
     * rather than a page number, so nextPage 2 with pageSize 25 sends page = 50. A page that comes
     * back empty sets endReached.
     */
    private val paginator = DefaultPaginatorList(
        initialKey = state.page,
        onRequest = { nextPage ->
            state = state.copy(isLoading = true, isError = false)
            val statues = arrayListOf(
                "Created",
                "Deferred",
                "IncompletePayment",
                "ProcessingPayment"
            )
            repository.observeInstallments(
                page = nextPage * state.pageSize,
                pageSize = state.pageSize,
                installmentStatuses = statues
            )
        },
        getNextKey = { state.page + 1 },
        onError = { state = state.copy(isLoading = false, isError = true) },
        onSuccess = { items, newKey ->
            state = state.copy(
                items = (state.items ?: emptyList()) + items,
                isLoading = false,
                isError = false,
                endReached = items.isEmpty(),
                page = newKey
            )
        }
    )

    fun loadNextItems(refresh: Boolean = false, hash: String? = null) {
        viewModelScope.launch {
            if (refresh) {
                state = state.copy(
                    items = null,
                    isLoading = false,
                    isError = false,
                    endReached = false,
                    hashCode = hash,
                    page = 0
                )
                // State is cleared first so that the next onSuccess appends to an empty list
                // instead of the old items.
                paginator.reset()
            }
            paginator.loadNextPage()
        }
    }

    data class ScreenState(
        val items: List<Any>? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val endReached: Boolean = false,
        val hashCode: String? = null,
        val page: Int = 0,
        val pageSize: Int = 25
    ) {
        val loadTrigger: (Int) -> Boolean = { itemIndex ->
            shouldLoadMore(itemIndex)
        }

        val hasItems get() = !items.isNullOrEmpty()
        /**
         * Is true only for a non-null empty list while not loading and not in error, because null
         * items make canLoadMore false.
         */
        val isEmptyResult get() = canLoadMore && items.isNullOrEmpty()
        val canLoadMore get() = !isLoading && !isError && items != null

        /**
         * Asks for more only when the index reaches the last item and at least one full page is
         * held. For example, 25 items with pageSize 25 trigger at index 24.
         */
        private fun shouldLoadMore(itemIndex: Int): Boolean {
            return items != null
                    && (items ?: emptyList()).size >= pageSize
                    && itemIndex >= (items ?: emptyList()).size - 1
                    && !endReached
                    && !isLoading
                    && !isError
        }
    }
}
