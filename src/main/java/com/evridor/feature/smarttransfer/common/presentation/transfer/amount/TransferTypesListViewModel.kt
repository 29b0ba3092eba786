/*
 * Loads a list of transfer types from one of two injected flow sources into one shared StateFlow.
 * Each Response emission is turned into loading, error or result flags. Both load methods write
 * the same ScreenState fields, so the list shown comes from whichever source last emitted Success.
 * A guard skips a call while a load is running, or when a result already exists and the call is
 * not forced, but it always lets a retry through after an error. Either clear method empties the
 * state so that the next load call runs.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.amount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.ListFetcher4
import app.fetch.TransferListServiceHolder
import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.SmartTransferTypeResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class TransferTypesListViewModel @Inject constructor(
    private val transferTypesListUseCase: TransferListServiceHolder,
    private val customerDepositTransferTypeUseCase: ListFetcher4
) : ViewModel() {
    // State
    var state = MutableStateFlow(ScreenState())
        /**
         * The private setter only stops the flow reference from being replaced; callers still
         * read, and could write, state.value.
         */
        private set

    data class ScreenState(
        val transferTypeResult: ArrayList<SmartTransferTypeResponse>? = null,
        val isTransferTypeLoading: Boolean = false,
        val isTransferTypeError: Boolean = false
    ) {
        /**
         * A Loading emission keeps the old result but sets the loading flag, so this reads false
         * during a reload even while an earlier list is still present.
         */
        val isTransferTypeSuccess: Boolean
            get() = transferTypeResult != null && !isTransferTypeLoading && !isTransferTypeError
    }

    /**
     * Guard example: error=false, loading=false, result non-null, forceRefresh=false returns
     * early; with error=true the call always proceeds, whatever the other flags are.
     */
    fun transferTypesList(
        fromDate: String,
        pageIndex: Int,
        accountNumber: Long,
        filter: String?,
        count: Int?,
        forceRefresh: Boolean
    ) {
        // Skip only if already Loading OR already Success (and not forced), but allow retry after Error
        if (!state.value.isTransferTypeError &&
            (state.value.isTransferTypeLoading ||
                (state.value.transferTypeResult != null && !forceRefresh))
        ) return
        // Each call starts a new collection in viewModelScope. Failed leaves the previous
        // transferTypeResult in place, and a Success with null data stores an empty list, so null
        // continues to mean that nothing has loaded yet.
        transferTypesListUseCase(fromDate, pageIndex, accountNumber, filter, count)
            .onEach { response ->
                when (response) {
                    is Response.Success -> state.value = state.value.copy(
                        transferTypeResult = response.data ?: arrayListOf(),
                        isTransferTypeLoading = false,
                        isTransferTypeError = false
                    )

                    is Response.Failed -> state.value = state.value.copy(
                        isTransferTypeLoading = false,
                        isTransferTypeError = true
                    )

                    is Response.Loading -> state.value = state.value.copy(
                        isTransferTypeLoading = true,
                        isTransferTypeError = false
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Uses the same guard and Response mapping as transferTypesList, but reads from fetchList.
     * Because both methods share transferTypeResult, either one can overwrite the other's list.
     */
    fun getCustomerDepositTransferType(
        keyword: String,
        since: Long,
        region: String?,
        type: String,
        forceRefresh: Boolean,
    ) {
        if (!state.value.isTransferTypeError &&
            (state.value.isTransferTypeLoading ||
                (state.value.transferTypeResult != null && !forceRefresh))
        ) return
        customerDepositTransferTypeUseCase.fetchList(
            keyword,
            since,
            region,
            type
        )
            .onEach { response ->
                when (response) {
                    is Response.Success -> state.value = state.value.copy(
                        transferTypeResult = response.data ?: arrayListOf(),
                        isTransferTypeLoading = false,
                        isTransferTypeError = false
                    )

                    is Response.Failed -> state.value = state.value.copy(
                        isTransferTypeLoading = false,
                        isTransferTypeError = true
                    )

                    is Response.Loading -> state.value = state.value.copy(
                        isTransferTypeLoading = true,
                        isTransferTypeError = false
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Resets the result and both flags. Because the result is null again, the next load call
     * passes the guard. This does not stop a collection that is still running, so a later emission
     * can refill the state.
     */
    fun clearTransferTypeData() {
        state.value = state.value.copy(
            transferTypeResult = null,
            isTransferTypeLoading = false,
            isTransferTypeError = false
        )
    }

    /**
     * Makes the same reset as clearTransferTypeData.
     */
    fun clearTransferType() {
        state.value = state.value.copy(
            transferTypeResult = null,
            isTransferTypeLoading = false,
            isTransferTypeError = false
        )
    }
}
