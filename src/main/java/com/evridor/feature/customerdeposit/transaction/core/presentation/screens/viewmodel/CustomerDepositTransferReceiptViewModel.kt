/*
 * Holds the state of a transfer receipt screen and refreshes it by querying the transfer's status.
 * setInitialData seeds the shown result and transfer type, and inquiry then uses that type to
 * choose one of three inquiry use cases. It collects the chosen flow and folds each Loading,
 * Failed or Success emission into the loading, error and success flags. changeInquirySuccess sets
 * the success flag alone, which together with the result status drives showPendingModal.
 */
package com.evridor.feature.customerdeposit.transaction.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.CustomerDepositTransferResponse
import com.evridor.core.enums.CustomerDepositTransferType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import shared.CustomerDepositPayaTransactionInquiryUseCase
import shared.CustomerDepositPolTransactionInquiryUseCase
import shared.CustomerDepositSatnaTransactionInquiryUseCase
import shared.TransactionStatus

@HiltViewModel
class CustomerDepositTransferReceiptViewModel @Inject constructor(
    private val customerDepositPayaTransactionInquiryUseCase: CustomerDepositPayaTransactionInquiryUseCase,
    private val customerDepositSatnaTransactionInquiryUseCase: CustomerDepositSatnaTransactionInquiryUseCase,
    private val customerDepositPolTransactionInquiryUseCase: CustomerDepositPolTransactionInquiryUseCase,
) : ViewModel() {

    /**
     * Immutable snapshot of the screen; every update replaces it with a copy.
     */
    data class ScreenState(
        val result: CustomerDepositTransferResponse? = null,
        val transferType: CustomerDepositTransferType = CustomerDepositTransferType.PAYA,
        val isInquiryLoading: Boolean = false,
        val isInquiryError: Boolean = false,
        val isInquirySuccess: Boolean = false,
    ) {
        /**
         * True only after a successful inquiry whose result status equals
         * TransactionStatus.PENDING.get(); a failed inquiry or any other status gives false.
         */
        val showPendingModal: Boolean
            get() = isInquirySuccess && result?.status == TransactionStatus.PENDING.get()
    }

    var state = MutableStateFlow(ScreenState())
        private set


    /**
     * Call this before inquiry: transferType picks the use case there, so without it PAYA is used.
     */
    fun setInitialData(
        response: CustomerDepositTransferResponse,
        type: CustomerDepositTransferType,
    ) {
        state.value = state.value.copy(
            result = response,
            transferType = type,
        )
    }


    fun inquiry(requestId: String) {
        // A call made while loading is ignored, but the flag only turns true once the flow emits
        // Response.Loading.
        if (!state.value.isInquiryLoading) {
            // Exhaustive over the three transfer types, so a new enum value will not compile until
            // it is handled here.
            val inquiryApiCall = when (state.value.transferType) {
                CustomerDepositTransferType.PAYA ->
                    customerDepositPayaTransactionInquiryUseCase(requestId)

                CustomerDepositTransferType.SATNA ->
                    customerDepositSatnaTransactionInquiryUseCase(requestId)

                CustomerDepositTransferType.POL ->
                    customerDepositPolTransactionInquiryUseCase(requestId)
            }
            // Collection is tied to viewModelScope, so it is cancelled when the ViewModel is
            // cleared.
            viewModelScope.launch {
                inquiryApiCall
                    .onEach {
                        // Each emission is applied to the latest state, so fields the branch does
                        // not name are kept. On Success, a null data makes result null.
                        state.value = when (it) {

                            is Response.Loading -> state.value.copy(
                                isInquiryLoading = true,
                                isInquiryError = false,
                                isInquirySuccess = false,
                            )

                            is Response.Failed -> state.value.copy(
                                isInquiryLoading = false,
                                isInquiryError = true,
                                isInquirySuccess = false,
                            )

                            is Response.Success -> state.value.copy(
                                isInquiryLoading = false,
                                isInquiryError = false,
                                isInquirySuccess = true,
                                result = it.data?.mergeWithPrevious(state.value.result),
                            )

                        }
                    }.collect()
            }
        }
    }


    /**
     * Setting false hides the pending modal while keeping the result and the other flags.
     */
    fun changeInquirySuccess(isSuccess: Boolean) {
        state.value = state.value.copy(isInquirySuccess = isSuccess)
    }

}
