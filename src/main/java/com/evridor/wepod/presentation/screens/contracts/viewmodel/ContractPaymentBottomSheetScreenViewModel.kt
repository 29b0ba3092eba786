/*
 * Keeps the state of a contract payment bottom sheet that loads two invoices: an extension invoice
 * and a partial installment invoice. Each invoice has its own status and result in one immutable
 * ScreenState. Each fetch method checks its own status and cached result first. It then collects
 * its use case's Resource flow in viewModelScope, turning Loading, Success and Error into LOADING,
 * SUCCESS and FAILURE by copying the current state. The two fetches write separate fields of that
 * state.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ExtendPaymentInvoiceResponse
import com.evridor.wepod.data.model.PartialPaymentInvoiceResponse
import com.evridor.wepod.domain.usecase.loan.GetExtendPaymentInvoiceUseCase
import com.evridor.wepod.domain.usecase.loan.GetPartialPayInstallmentInvoiceUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ContractPaymentBottomSheetScreenViewModel(
    private val extendPaymentInvoiceUseCase: GetExtendPaymentInvoiceUseCase,
    private val partialPayInstallmentInvoiceUseCase: GetPartialPayInstallmentInvoiceUseCase
) : ViewModel() {

    /**
     * Starts with both statuses NOTHING and both results null; every update below replaces the
     * whole value with a copy rather than mutating it.
     */
    private val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    fun getState(): MutableStateFlow<ScreenState> = state

    /**
     * installmentId may be null here and is passed to the use case unchanged.
     */
    fun getExtendPaymentInvoice(force: Boolean, loanId: Long, installmentId: Long?) {
        // A failed call is always retried; otherwise skip while loading or when a result exists and no refresh is forced
        if (getState().value.extendPaymentInvoiceStatus != CallStatus.FAILURE &&
            (getState().value.extendPaymentInvoiceStatus == CallStatus.LOADING ||
                    (getState().value.extendPaymentInvoiceResult != null && !force))
        ) {
            // E.g. status SUCCESS with a stored result and force=false returns here; the same
            // state with force=true, or status NOTHING or FAILURE, goes on to fetch.
            return
        }
        // The collection runs in viewModelScope, so it stops when the ViewModel is cleared; repeat
        // calls are blocked only once the flow has emitted Loading.
        extendPaymentInvoiceUseCase.fetchExtendPaymentInvoice(loanId, installmentId)
            .onEach {
                when (it) {
                    is Resource.Success -> {
                        getState().value = getState().value.copy(
                            extendPaymentInvoiceStatus = CallStatus.SUCCESS,
                            extendPaymentInvoiceResult = it.data
                        )
                    }
                    is Resource.Error -> {
                        // Only the status changes, so a result from an earlier success stays in
                        // the state after a failed refresh.
                        getState().value = getState().value.copy(
                            extendPaymentInvoiceStatus = CallStatus.FAILURE
                        )
                    }
                    is Resource.Loading -> {
                        getState().value = getState().value.copy(
                            extendPaymentInvoiceStatus = CallStatus.LOADING
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    fun getPartialPayInstallmentInvoice(force: Boolean, loanId: Long, installmentId: Long) {
        // A failed call is always retried; otherwise skip while loading or when a result exists and no refresh is forced
        if (getState().value.partialPayInstallmentInvoiceStatus != CallStatus.FAILURE &&
            (getState().value.partialPayInstallmentInvoiceStatus == CallStatus.LOADING ||
                    (getState().value.partialPayInstallmentInvoiceResult != null && !force))
        ) {
            return
        }
        // Unlike the extension fetch, installmentId is required here; the use case is called
        // through its invoke operator.
        partialPayInstallmentInvoiceUseCase(loanId, installmentId)
            .onEach {
                when (it) {
                    is Resource.Success -> {
                        getState().value = getState().value.copy(
                            partialPayInstallmentInvoiceStatus = CallStatus.SUCCESS,
                            partialPayInstallmentInvoiceResult = it.data
                        )
                    }
                    is Resource.Error -> {
                        // As with the extension invoice, an earlier partial payment result is kept
                        // when this call fails.
                        getState().value = getState().value.copy(
                            partialPayInstallmentInvoiceStatus = CallStatus.FAILURE
                        )
                    }
                    is Resource.Loading -> {
                        getState().value = getState().value.copy(
                            partialPayInstallmentInvoiceStatus = CallStatus.LOADING
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Each status starts at NOTHING, before any fetch has been attempted.
     */
    data class ScreenState(
        val extendPaymentInvoiceResult: ExtendPaymentInvoiceResponse? = null,
        val extendPaymentInvoiceStatus: CallStatus = CallStatus.NOTHING,
        val partialPayInstallmentInvoiceResult: PartialPaymentInvoiceResponse? = null,
        val partialPayInstallmentInvoiceStatus: CallStatus = CallStatus.NOTHING
    ) {
        /**
         * These three flags read only the extension invoice status; the partial installment status
         * must be read from its own field.
         */
        val isLoading: Boolean
            get() {
                return extendPaymentInvoiceStatus == CallStatus.LOADING
            }
        val isSuccess: Boolean
            get() {
                return extendPaymentInvoiceStatus == CallStatus.SUCCESS
            }
        val isFailure: Boolean
            get() {
                return extendPaymentInvoiceStatus == CallStatus.FAILURE
            }
    }
}
