/*
 * Loads a paged list of loan installments for a Compose screen. A DefaultPaginatorList requests
 * each page from the repository and writes the loading flag, error flag and appended results back
 * into the observable ScreenState. Calling loadNextItems with firstPage clears that state and
 * resets the paginator before requesting. The derived flags in ScreenState decide when another
 * page may be requested and which view state applies.
 */
package com.evridor.feature.installmentlist.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.fetch.BaseViewModel
import app.fetch.InstallmentListRepository
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.LoanInstallmentModel
import com.evridor.wepod.presentation.util.DefaultPaginatorList
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class InstallmentListViewModel @Inject constructor(
    private val repository: InstallmentListRepository,
) : BaseViewModel() {

    /**
     * Each update replaces the whole state through copy, so Compose observers see every change.
     */
    var state by mutableStateOf(ScreenState())

    /**
     * The page number becomes an offset. For example, page 2 with pageSize 25 requests offset 50.
     * getNextKey reads state.page, so the key only advances when onSuccess stores newKey, and a
     * page that comes back empty sets endReached.
     */
    private val paginator = DefaultPaginatorList(
        initialKey = state.page,
        onRequest = { nextPage ->
            state = state.copy(
                isLoading = true,
                isError = false
            )
            repository.loadInstallments(
                offset = nextPage * state.pageSize,
                size = state.pageSize,
                statuses = listOf(
                    "Created",
                    "Deferred",
                    "IncompletePayment",
                    "ProcessingPayment",
                ),
            )
        },
        getNextKey = {
            state.page + 1
        },
        onError = { throwable ->
            state = state.copy(
                isLoading = false,
                isError = true
            )
        },
        onSuccess = { items, newKey ->
            state = state.copy(
                items = state.items.orEmpty() + items,
                isLoading = false,
                isError = false,
                endReached = items.isEmpty(),
                page = newKey
            )
        },
    )

    fun loadNextItems(
        firstPage: Boolean = false,
        hashCode: String? = null,
    ) {
        viewModelScope.launch {
            if (firstPage) {
                // Items go back to null and page back to 0 before the reset, so the first request
                // starts at offset 0 and results are not appended to stale pages.
                state = state.copy(
                    items = null,
                    isLoading = false,
                    isError = false,
                    endReached = false,
                    page = 0,
                    hashCode = hashCode,
                )
                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }

    /**
     * With fewer than pageSize items loaded, shouldLoadMore stays false. For example, 10 items
     * with pageSize 25 never request a second page.
     */
    data class ScreenState(
        val items: List<LoanInstallmentModel>? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        private val endReached: Boolean = false,
        private val hashCode: String? = null,
        val page: Int = 0,
        val pageSize: Int = 25,
    ) {
        // True when the given index is the last loaded item and another page may follow
        val shouldLoadMore = { index: Int ->
            items != null &&
                    items.size >= pageSize &&
                    index >= items.size - 1 &&
                    !endReached &&
                    !isLoading &&
                    !isError
        }

        val isSuccess: Boolean
            get() = !isLoading &&
                    !isError &&
                    items != null

        /**
         * This is true whenever any item is loaded, even while a later page is still loading.
         */
        val shouldShowLinearProgress: Boolean
            get() = items?.isNotEmpty() ?: false

        /**
         * While items is still null, neither the empty state nor success applies.
         */
        val shouldShowEmptyState: Boolean
            get() = isSuccess && items?.isEmpty() ?: false

    }

}
