/*
 * Loads destination Sheba records page by page into one state flow for a confirm screen. The
 * paginator's onRequest turns the stored page into an offset and calls the use case with the
 * selected Sheba. onSuccess then appends the results and advances the page, while onError only
 * sets FAILURE. getSheba switches to a one-item lookup for a chosen Sheba. loadNextItems fetches
 * further pages and can start over first.
 */
package com.evridor.wepod.presentation.screens.transferdestination.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.domain.usecase.transferdestination.GetDestinationShebasUseCase
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.core.common.util.CallStatus.FAILURE
import com.evridor.core.common.util.CallStatus.LOADING
import com.evridor.core.common.util.CallStatus.NOTHING
import com.evridor.core.common.util.CallStatus.SUCCESS
import com.evridor.wepod.presentation.util.UseCasePaginatorItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SmartTransferPolConfirmViewModel(
    private val getDestinationShebasUseCase: GetDestinationShebasUseCase,
) : ViewModel() {

    /**
     * pageSize and selectedSheba are read by every request, so changing them here changes what the
     * next fetch asks for.
     */
    data class ScreenState(
        val status: CallStatus = NOTHING,
        val items: ArrayList<Sheba> = ArrayList(),
        val selectedSheba: String? = null,
        val page: Int = 0,
        val endReached: Boolean = false,
        val pageSize: Int = 20
    )

    var state = MutableStateFlow(ScreenState())
        private set

    /**
     * initialPage is read once at construction, when page is still 0.
     */
    private val paginator = UseCasePaginatorItem<Sheba>(
        initialPage = state.value.page,
        coroutineScope = viewModelScope,
        onRequest = { nextPage ->
            state.value = state.value.copy(status = LOADING)
            getDestinationShebasUseCase(
                nextPage * state.value.pageSize,
                state.value.pageSize,
                state.value.selectedSheba
            )
        },
        getNextKey = {
            state.value.page + 1
        },
        onError = {
            state.value = state.value.copy(status = FAILURE)
        },
        onSuccess = { items, newKey ->
            // The new page is appended to the current list in place
            val data = state.value.items
            (items.data as ArrayList<Sheba>?)?.let { data.addAll(it) }

            state.value = state.value.copy(
                page = newKey,
                status = SUCCESS,
                items = data,
                endReached = items.data.isNullOrEmpty()
            )
        },
    )

    /**
     * Sets pageSize to 1, so the first request asks for offset 0 and one item filtered by the
     * given Sheba. State is replaced before reset so onRequest reads the new values.
     */
    fun getSheba(sheba: String) {
        viewModelScope.launch {
            state.value = state.value.copy(
                status = NOTHING,
                items = ArrayList(),
                selectedSheba = sheba,
                page = 0,
                endReached = false,
                pageSize = 1
            )
            paginator.reset()
            paginator.loadNextItems()
        }
    }

    /**
     * Without reset, paging continues from the stored page: page 2 with pageSize 20 requests
     * offset 40. A reset keeps the current pageSize and selectedSheba.
     */
    fun loadNextItems(reset: Boolean) = viewModelScope.launch {
        if (reset) {
            state.value = state.value.copy(
                status = NOTHING,
                items = ArrayList(),
                page = 0,
                endReached = false
            )
            paginator.reset()
        }
        paginator.loadNextItems()
    }
}
