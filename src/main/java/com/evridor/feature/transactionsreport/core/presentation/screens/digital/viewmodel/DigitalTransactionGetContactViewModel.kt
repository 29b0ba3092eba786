/*
 * Loads contacts page by page and exposes the result as one observable ScreenState. The paginator
 * reads page size, page and search from that state to build each request, then writes loading,
 * error, appended items and the next page back into it. A first-page call clears the state before
 * resetting the paginator, and ScreenState's derived flags decide when another page is fetched.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.ItemListLoader
import com.evridor.feature.contacts.common.data.model.GetContactsModel
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DigitalTransactionGetContactViewModel @Inject constructor(
    private val getContactsUseCase: ItemListLoader,
) : ViewModel() {

    /**
     * Shared with the paginator callbacks, which both read and overwrite it.
     */
    val state = MutableStateFlow(ScreenState())

    /**
     * Each request asks for pageSize items at offset nextPage * pageSize, so with pageSize 20,
     * page 2 starts at offset 40.
     */
    private val paginator =
        UseCasePaginatorItem(
            initialKey = state.value.page,
            scope = viewModelScope,
            onRequest = { nextPage ->
                state.value = state.value.copy(isLoading = true, isError = false)
                getContactsUseCase.itemListFlow(
                    state.value.pageSize,
                    nextPage * state.value.pageSize,
                    state.value.search
                )
            },
            getNextKey = { Unit.let { state.value.page + 1 } },
            onError = { state.value = state.value.copy(isLoading = false, isError = true) },
            onSuccess = { response, newKey ->
                val itemsNew = state.value.items ?: ArrayList()
                val data = response.data
                (data)?.let { itemsNew.addAll(it) }
                state.value = state.value.copy(
                    isLoading = false,
                    isError = false,
                    items = itemsNew,
                    endReached = data == null || data.isEmpty(),
                    page = newKey
                )
            }
        )

    fun loadNextItems(firstPage: Boolean = false, search: String? = null) {
        viewModelScope.launch {
            // The state is reset before the paginator, so the next request already uses page 0 and
            // the new search.
            if (firstPage) {
                state.value =
                    state.value.copy(
                        isLoading = false,
                        isError = false,
                        items = null, endReached = false, page = 0, search = search
                    )
                paginator.reset()
            }
            paginator.loadNextItems()
        }
    }


    data class ScreenState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val items: ArrayList<GetContactsModel>? = null,
        val endReached: Boolean = false,
        val page: Int = 0,
        val pageSize: Int = 20,
        val search: String? = null

    ) {
        val isSuccess get() = isLoading.not().and(isError.not()).and(items != null)
        val shouldShowSearch get() = isLoading or isSuccess
        val isInitial get() = isLoading.not().and(isError.not()).and(items == null)
        /**
         * After a success, this is true only for an empty list; otherwise it follows isError.
         */
        val shouldShowEmptyOrError
            get() = if (isSuccess) {
                items.isNullOrEmpty()
            } else isError
        val isShimmerVisible get() = items.isNullOrEmpty().and(isLoading)
        val itemsSize get() = items?.size ?: 0
        /**
         * This needs at least one full page. With 20 items and a page size of 20, index 19
         * triggers a load unless the end is reached or a load is running, and a first page of 15
         * never triggers one.
         */
        fun shouldLoadNext(index: Int) =
            itemsSize.compareTo(pageSize) >= 0 && index >= itemsSize - 1 && endReached.not() && isLoading.not()
    }
}
