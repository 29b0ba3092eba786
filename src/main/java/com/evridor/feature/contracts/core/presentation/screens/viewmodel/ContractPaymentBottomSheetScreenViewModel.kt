/*
 * Fetches two kinds of payment invoice for a loan contract through injected use cases and keeps
 * both in one observable screen state. Each fetch method calls its use case and collects the
 * returned flow of Response values in viewModelScope, so collection stops when the view model is
 * cleared. Every Loading, Success or Failed emission is written into its own status and result
 * pair of ScreenState by copying. A guard on each method skips the call while a request is
 * loading, or when a result is already held and no refresh is asked for.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.ExtendPaymentInvoiceResponse
import com.evridor.wepod.data.model.PartialPaymentInvoiceResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import usecase.GetExtendPaymentInvoiceUseCase
import usecase.GetPartialPayInstallmentInvoiceUseCase

@HiltViewModel
class ContractPaymentBottomSheetScreenViewModel @Inject constructor(
    private val getExtendPaymentInvoiceUseCase: GetExtendPaymentInvoiceUseCase,
    private val getPartialPayInstallmentInvoiceUseCase: GetPartialPayInstallmentInvoiceUseCase,
) : ViewModel() {

    /**
     * Holds a separate result and status pair per invoice, so updating one pair through copy
     * leaves the other pair untouched.
     */
    data class ScreenState(
        // extend payment invoice
        val extendPaymentInvoiceResult: ExtendPaymentInvoiceResponse? = null,
        val extendPaymentInvoiceStatus: CallStatus = CallStatus.NOTHING,

        // partial pay installment invoice
        val partialPayInstallmentInvoiceResult: PartialPaymentInvoiceResponse? = null,
        val partialPayInstallmentInvoiceStatus: CallStatus = CallStatus.NOTHING,
    ) {
        /**
         * These derived flags exist only for the extend invoice; the partial invoice status must
         * be compared directly.
         */
        val isExtendPaymentInvoiceSuccess: Boolean get() = extendPaymentInvoiceStatus == CallStatus.SUCCESS
        val isExtendPaymentInvoiceLoading: Boolean get() = extendPaymentInvoiceStatus == CallStatus.LOADING
        val isExtendPaymentInvoiceFailed: Boolean get() = extendPaymentInvoiceStatus == CallStatus.FAILURE
    }

    var state = MutableStateFlow(ScreenState())
        private set

    fun getExtendPaymentInvoice(
        refresh: Boolean = false,
        loanContractNumber: Long,
        paymentId: Long?,
    ) {
        // A fetch starts after a failure, or when not loading and either no result is held or
        // refresh is true. For example, SUCCESS with a result and refresh false skips, refresh
        // true fetches again, and NOTHING with no result fetches.
        if (state.value.extendPaymentInvoiceStatus == CallStatus.FAILURE || !(state.value.extendPaymentInvoiceStatus == CallStatus.LOADING || (state.value.extendPaymentInvoiceResult != null && !refresh))) {
            val flow = getExtendPaymentInvoiceUseCase(loanContractNumber, paymentId)
            // Each emission reads the current state.value and writes a copy, so the latest value
            // of the other invoice's pair is kept.
            flow.onEach { data ->
                when (data) {
                    is Response.Success -> {
                        state.value = state.value.copy(
                            extendPaymentInvoiceResult = data.data,
                            extendPaymentInvoiceStatus = CallStatus.SUCCESS
                        )
                    }

                    is Response.Failed -> {
                        // The earlier result is kept, so a stale invoice can sit beside a FAILURE
                        // status.
                        state.value =
                            state.value.copy(extendPaymentInvoiceStatus = CallStatus.FAILURE)
                    }

                    is Response.Loading -> {
                        // The guard reads this LOADING status, so repeated calls during a request
                        // are ignored.
                        state.value =
                            state.value.copy(extendPaymentInvoiceStatus = CallStatus.LOADING)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    fun getPartialPayInstallmentInvoice(
        requestInstallmentInvoice: Boolean = false,
        loanContractNumber: Long,
        paymentId: Long,
    ) {
        // Same guard as the extend invoice, with requestInstallmentInvoice acting as the refresh
        // flag.
        if (state.value.partialPayInstallmentInvoiceStatus == CallStatus.FAILURE || !(state.value.partialPayInstallmentInvoiceStatus == CallStatus.LOADING || (state.value.partialPayInstallmentInvoiceResult != null && !requestInstallmentInvoice))) {

            // paymentId is passed as the use case's id argument.
            val flow = getPartialPayInstallmentInvoiceUseCase.invoke(
                loanContractNumber = loanContractNumber,
                id = paymentId
            )

            flow.onEach { data ->
                when (data) {
                    is Response.Success -> {
                        state.value = state.value.copy(
                            partialPayInstallmentInvoiceResult = data.data,
                            partialPayInstallmentInvoiceStatus = CallStatus.SUCCESS
                        )
                    }

                    is Response.Failed -> {
                        // A failure leaves any earlier partial invoice result in place.
                        state.value =
                            state.value.copy(partialPayInstallmentInvoiceStatus = CallStatus.FAILURE)
                    }

                    is Response.Loading -> {
                        state.value =
                            state.value.copy(partialPayInstallmentInvoiceStatus = CallStatus.LOADING)
                    }
                }
            }.launchIn(viewModelScope)
        }

    }

}
