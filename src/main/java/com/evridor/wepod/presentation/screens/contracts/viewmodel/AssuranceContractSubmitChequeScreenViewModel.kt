/*
 * Drives a cheque-assurance contract screen by holding one immutable ScreenState in a
 * MutableStateFlow and replacing it with a copy on every change. Each of the three request methods
 * checks the current state, collects its use case's flow of Resource values in viewModelScope and
 * maps Success, Error and Loading onto a result and CallStatus pair. All three share the same
 * guard, so a repeat call is ignored while a request is loading or after a result is stored,
 * unless forced or the last attempt failed. resetAssuranceGatewayStatus clears the gateway pair,
 * which lets a later getAssuranceGateway call run again.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.AssuranceGatewayModel
import com.evridor.wepod.data.model.ChequeAssuranceCatalogModel
import com.evridor.wepod.domain.usecase.loan.CancelAssuranceLoanUseCase
import com.evridor.wepod.domain.usecase.loan.GetAssuranceGatewayUseCase
import com.evridor.wepod.domain.usecase.loan.GetChequeAssuranceCatalogUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AssuranceContractSubmitChequeScreenViewModel(
    private val getChequeAssuranceCatalogUseCase: GetChequeAssuranceCatalogUseCase,
    private val cancelAssuranceLoanUseCase: CancelAssuranceLoanUseCase,
    private val getAssuranceGatewayUseCase: GetAssuranceGatewayUseCase,
) : ViewModel() {

    /**
     * Holds one result and CallStatus pair per request; everything starts as null and NOTHING
     * until the matching method runs.
     */
    data class ScreenState(
        val getChequeAssuranceCatalogResult: ChequeAssuranceCatalogModel? = null,
        val getChequeAssuranceCatalogStatus: CallStatus = CallStatus.NOTHING,
        val cancelAssuranceLoanResult: Any? = null,
        val cancelAssuranceLoanStatus: CallStatus = CallStatus.NOTHING,
        val getAssuranceGatewayResult: AssuranceGatewayModel? = null,
        val getAssuranceGatewayStatus: CallStatus = CallStatus.NOTHING,
    ) {
        val isChequeAssuranceCatalogSuccess: Boolean
            get() = getChequeAssuranceCatalogStatus == CallStatus.SUCCESS

        val isCancelAssuranceLoanSuccess: Boolean
            get() = cancelAssuranceLoanStatus == CallStatus.SUCCESS

        val isAssuranceGatewaySuccess: Boolean
            get() = getAssuranceGatewayStatus == CallStatus.SUCCESS

        // True while either request is loading or once either has succeeded
        val isBusy: Boolean
            get() = cancelAssuranceLoanStatus == CallStatus.LOADING ||
                getAssuranceGatewayStatus == CallStatus.LOADING ||
                cancelAssuranceLoanStatus == CallStatus.SUCCESS ||
                getAssuranceGatewayStatus == CallStatus.SUCCESS

        /**
         * Needs a non-null, non-empty link: a null result, a null link or an empty link all give
         * false.
         */
        val hasAssuranceGatewayLink: Boolean
            get() = getAssuranceGatewayResult?.link.isNullOrEmpty().not()

        /**
         * A null force counts as true, so shouldLoad(null) and shouldLoad(true) both depend only
         * on isBusy, while shouldLoad(false) is always false. Gateway success makes isBusy true
         * until resetAssuranceGatewayStatus clears it; cancel success has no reset here, so isBusy
         * then stays true.
         */
        fun shouldLoad(force: Boolean?): Boolean = (force ?: true) && isBusy.not()
    }

    private val state = MutableStateFlow(ScreenState())

    /**
     * Returns the same flow instance the methods write to, so collectors see every state copy as
     * it is assigned.
     */
    fun getState(): MutableStateFlow<ScreenState> = state

    fun getChequeAssuranceCatalog(forceTo: Boolean) {
        // Worked cases: FAILURE always runs again; LOADING is skipped; SUCCESS with a stored
        // result runs only when forceTo is true; NOTHING with a null result runs.
        if (state.value.getChequeAssuranceCatalogStatus == CallStatus.FAILURE ||
            (state.value.getChequeAssuranceCatalogStatus != CallStatus.LOADING &&
                (state.value.getChequeAssuranceCatalogResult == null || forceTo))) {
            // Every call that passes the guard starts a new collector in viewModelScope, and
            // earlier collectors are not cancelled here.
            getChequeAssuranceCatalogUseCase.invoke()
                .onEach { result ->
                    when (result) {
                        is Resource.Success -> {
                            // copy keeps the other requests' fields, so the three requests never
                            // overwrite each other's data.
                            state.value = state.value.copy(
                                getChequeAssuranceCatalogResult = result.data,
                                getChequeAssuranceCatalogStatus = CallStatus.SUCCESS,
                            )
                        }

                        is Resource.Error -> {
                            // Only the status changes, so a result from an earlier success stays
                            // in state next to FAILURE.
                            state.value = state.value.copy(
                                getChequeAssuranceCatalogStatus = CallStatus.FAILURE,
                            )
                        }

                        is Resource.Loading -> {
                            state.value = state.value.copy(
                                getChequeAssuranceCatalogStatus = CallStatus.LOADING,
                            )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * cancelAssuranceLoanResult is Any?, so a success that carries null data still leaves it null,
     * and a later unforced call passes the guard and cancels again.
     */
    fun cancelAssuranceLoan(forceTo: Boolean = false, loanId: Long) {
        if (state.value.cancelAssuranceLoanStatus == CallStatus.FAILURE ||
            (state.value.cancelAssuranceLoanStatus != CallStatus.LOADING &&
                (state.value.cancelAssuranceLoanResult == null || forceTo))) {
            cancelAssuranceLoanUseCase.invoke(loanId)
                .onEach { result ->
                    when (result) {
                        is Resource.Success -> {
                            // Setting SUCCESS here makes isBusy true, and it stays true because no
                            // method here resets the cancel status.
                            state.value = state.value.copy(
                                cancelAssuranceLoanResult = result.data,
                                cancelAssuranceLoanStatus = CallStatus.SUCCESS,
                            )
                        }

                        is Resource.Error -> {
                            state.value = state.value.copy(
                                cancelAssuranceLoanStatus = CallStatus.FAILURE,
                            )
                        }

                        is Resource.Loading -> {
                            state.value = state.value.copy(
                                cancelAssuranceLoanStatus = CallStatus.LOADING,
                            )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Uses the same guard as the other requests; after resetAssuranceGatewayStatus the status is
     * NOTHING and the result is null, so an unforced call runs again.
     */
    fun getAssuranceGateway(forceTo: Boolean = false, loanId: Long) {
        if (state.value.getAssuranceGatewayStatus == CallStatus.FAILURE ||
            (state.value.getAssuranceGatewayStatus != CallStatus.LOADING &&
                (state.value.getAssuranceGatewayResult == null || forceTo))) {
            getAssuranceGatewayUseCase.invoke(loanId)
                .onEach { result ->
                    when (result) {
                        is Resource.Success -> {
                            // A stored result whose link is null or empty still counts as success,
                            // but hasAssuranceGatewayLink stays false.
                            state.value = state.value.copy(
                                getAssuranceGatewayResult = result.data,
                                getAssuranceGatewayStatus = CallStatus.SUCCESS,
                            )
                        }

                        is Resource.Error -> {
                            state.value = state.value.copy(
                                getAssuranceGatewayStatus = CallStatus.FAILURE,
                            )
                        }

                        is Resource.Loading -> {
                            state.value = state.value.copy(
                                getAssuranceGatewayStatus = CallStatus.LOADING,
                            )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    fun resetAssuranceGatewayStatus() {
        // Clearing both fields removes gateway success from isBusy and makes
        // hasAssuranceGatewayLink false.
        state.value = state.value.copy(
            getAssuranceGatewayStatus = CallStatus.NOTHING,
            getAssuranceGatewayResult = null,
        )
    }
}
