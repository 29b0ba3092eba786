/*
 * Holds the state of a screen that loads a cheque assurance catalog, fetches an assurance gateway
 * for an id and cancels a loan by id, all exposed through one MutableStateFlow of ScreenState.
 * Each request method first checks its own status and result, then collects a use-case flow in
 * viewModelScope and maps Failed, Loading and Success responses onto its own status and result
 * fields. resetAssuranceGateway clears the gateway pair so a later gateway fetch runs again
 * without force. ScreenState's helpers turn these fields into loading, success and button-enabled
 * flags.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.FlowRepository
import app.fetch.NoArgFetchFlow
import app.fetch.SummaryLoader
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.AssuranceGatewayModel
import com.evridor.feature.contracts.common.data.model.ChequeAssuranceCatalogModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import usecase.CancelAssuranceLoanUseCase
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class AssuranceContractSubmitChequeScreenViewModel @Inject constructor(
    private val getChequeAssuranceCatalogUseCase: NoArgFetchFlow,
    private val cancelAssuranceLoanUseCase: CancelAssuranceLoanUseCase,
    private val getAssuranceGatewayUseCase: SummaryLoader
) : ViewModel() {

    /**
     * Every update writes a copy of the current value, re-read at emission time, so one request's
     * emissions keep the fields set by the others.
     */
    var state = MutableStateFlow(ScreenState())
        private set

    fun getChequeAssuranceCatalog(
        force: Boolean
    ) {
        val stateValue = state.value
        // Skips the call unless the last attempt failed: while LOADING, or when a result exists
        // and force is false, it returns. For example, SUCCESS with a catalog and force false
        // returns, force true refetches, and FAILURE always refetches even if an older result is
        // still stored.
        if (stateValue.getChequeAssuranceCatalogStatus != CallStatus.FAILURE && (stateValue.getChequeAssuranceCatalogStatus == CallStatus.LOADING || (stateValue.getChequeAssuranceCatalogResult != null && !force))) {
            return
        }

        // Each call that passes the guard starts a new collection; a Failed response changes only
        // the status, so a previous catalog stays in the state.
        getChequeAssuranceCatalogUseCase().onEach {
            when (it) {
                is Response.Failed -> {
                    state.value = state.value.copy(
                        getChequeAssuranceCatalogStatus = CallStatus.FAILURE
                    )
                }
                is Response.Loading -> {
                    state.value = state.value.copy(
                        getChequeAssuranceCatalogStatus = CallStatus.LOADING
                    )
                }
                is Response.Success -> {
                    // Data and SUCCESS are written in one copy, so observers never see SUCCESS
                    // paired with the previous catalog.
                    state.value = state.value.copy(
                        getChequeAssuranceCatalogResult = it.data,
                        getChequeAssuranceCatalogStatus = CallStatus.SUCCESS
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The guard does not look at id, so once a gateway result is stored, a request for another id
     * is skipped unless force is true or resetAssuranceGateway runs first.
     */
    fun getAssuranceGateway(
        force: Boolean = false,
        id: Long
    ) {
        val stateValue = state.value
        if (stateValue.getAssuranceGatewayStatus != CallStatus.FAILURE && (stateValue.getAssuranceGatewayStatus == CallStatus.LOADING || (stateValue.getAssuranceGatewayResult != null && !force))) {
            return
        }

        getAssuranceGatewayUseCase(id).onEach {
            when (it) {
                is Response.Failed -> {
                    state.value = state.value.copy(
                        getAssuranceGatewayStatus = CallStatus.FAILURE
                    )
                }
                is Response.Loading -> {
                    state.value = state.value.copy(
                        getAssuranceGatewayStatus = CallStatus.LOADING
                    )
                }
                is Response.Success -> {
                    state.value = state.value.copy(
                        getAssuranceGatewayResult = it.data,
                        getAssuranceGatewayStatus = CallStatus.SUCCESS
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Putting status back to NOTHING and result to null lets the guard in getAssuranceGateway pass
     * without force.
     */
    fun resetAssuranceGateway() {
        val stateValue = state.value
        state.value = stateValue.copy(
            getAssuranceGatewayResult = null,
            getAssuranceGatewayStatus = CallStatus.NOTHING
        )
    }

    /**
     * The result type is Any?, so a Success carrying null data leaves the result null, and a later
     * call with force false then runs again.
     */
    fun cancelAssuranceLoan(
        force: Boolean = false,
        id: Long
    ) {
        val stateValue = state.value
        if (stateValue.cancelAssuranceLoanStatus != CallStatus.FAILURE && (stateValue.cancelAssuranceLoanStatus == CallStatus.LOADING || (stateValue.cancelAssuranceLoanResult != null && !force))) {
            return
        }

        cancelAssuranceLoanUseCase(id).onEach {
            when (it) {
                is Response.Failed -> {
                    state.value = state.value.copy(
                        cancelAssuranceLoanStatus = CallStatus.FAILURE
                    )
                }
                is Response.Loading -> {
                    state.value = state.value.copy(
                        cancelAssuranceLoanStatus = CallStatus.LOADING
                    )
                }
                is Response.Success -> {
                    state.value = state.value.copy(
                        cancelAssuranceLoanResult = it.data,
                        cancelAssuranceLoanStatus = CallStatus.SUCCESS
                    )
                }
            }

        }.launchIn(viewModelScope)
    }

    /**
     * Each request owns one result field and one status field; all start as null and NOTHING.
     */
    data class ScreenState(
        val getChequeAssuranceCatalogResult: ChequeAssuranceCatalogModel? = null,
        val getChequeAssuranceCatalogStatus: CallStatus = CallStatus.NOTHING,
        val cancelAssuranceLoanResult: Any? = null,
        val cancelAssuranceLoanStatus: CallStatus = CallStatus.NOTHING,
        val getAssuranceGatewayResult: AssuranceGatewayModel? = null,
        val getAssuranceGatewayStatus: CallStatus = CallStatus.NOTHING,
    ) {
        fun isSuccessGetChequeAssuranceCatalog() =
            getChequeAssuranceCatalogStatus == CallStatus.SUCCESS

        fun isSuccessCancelAssuranceLoan() = cancelAssuranceLoanStatus == CallStatus.SUCCESS

        fun isSuccessGetAssuranceGateway() =
            getAssuranceGatewayStatus == CallStatus.SUCCESS

        // A finished cancel or gateway call still counts as loading
        fun isLoading() = cancelAssuranceLoanStatus == CallStatus.LOADING
                || getAssuranceGatewayStatus == CallStatus.LOADING
                || cancelAssuranceLoanStatus == CallStatus.SUCCESS
                || getAssuranceGatewayStatus == CallStatus.SUCCESS

        /**
         * True only when a gateway result exists and its link is neither null nor empty.
         */
        fun hasAssuranceGateway() = getAssuranceGatewayResult?.link.isNullOrEmpty().not()

        /**
         * A null cancelable counts as true, so the button is enabled while nothing is loading;
         * once a cancel or gateway call succeeds, isLoading is true and the button stays disabled.
         */
        fun isCancelButtonEnable(cancelable: Boolean?) = (cancelable ?: true) && !isLoading()
    }
}
