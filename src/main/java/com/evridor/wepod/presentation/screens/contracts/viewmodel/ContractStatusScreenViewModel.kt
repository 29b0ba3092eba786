/*
 * Drives a contract status screen through two separate remote calls, one requesting the next
 * contract and one removing the user from a contract, and publishes their progress through one
 * StateFlow of ScreenState. Each public method first checks the current state for its own call. If
 * the check passes, it collects its use case flow in viewModelScope and maps Loading, Success and
 * Error emissions onto a CallStatus field and a result field by copying the latest state. Each
 * call writes only its own two fields, so one call's progress never overwrites the other's.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.RequestNextContractResponse
import com.evridor.wepod.domain.usecase.loan.RemoveUserFromContractsUseCase
import com.evridor.wepod.domain.usecase.loan.RequestNextContractUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ContractStatusScreenViewModel(
    private val requestNextContractUseCase: RequestNextContractUseCase,
    private val removeUserFromContractsUseCase: RemoveUserFromContractsUseCase,
) : ViewModel() {

    var state = MutableStateFlow(ScreenState())
        private set

    fun requestNextContract(force: Boolean = false, contractId: Long) {
        // Skips the call unless it is worth running. A FAILURE status always lets it through.
        // Otherwise a LOADING call is never restarted, even with force, and a stored result blocks
        // repeats unless force is true. For example, SUCCESS with a result and force false returns
        // here, while the same state with force true runs again.
        if (
            state.value.requestNextContractStatus != CallStatus.FAILURE &&
            (state.value.requestNextContractStatus == CallStatus.LOADING ||
                    state.value.requestNextContractResult != null && !force)
        ) {
            return
        }

        // Every call that passes the guard starts a new collection whose job is not kept, so it
        // ends only when the flow completes or viewModelScope is cancelled.
        requestNextContractUseCase.requestNextContract(contractId).onEach { result ->
            when (result) {
                is Resource2.Success -> {
                    state.value = state.value.copy(
                        requestNextContractStatus = CallStatus.SUCCESS,
                        requestNextContractResult = result.data
                    )
                }

                is Resource2.Error -> {
                    state.value = state.value.copy(requestNextContractStatus = CallStatus.FAILURE)
                }

                is Resource2.Loading -> {
                    state.value = state.value.copy(requestNextContractStatus = CallStatus.LOADING)
                }
            }
        }.launchIn(viewModelScope)
    }

    fun removeUserFromContract(
        force: Boolean = false,
        contractId: Long
    ) {
        // Same guard as requestNextContract, applied to the removal status and result.
        if (
            state.value.removeUserFromContractStatus != CallStatus.FAILURE &&
            (state.value.removeUserFromContractStatus == CallStatus.LOADING ||
                    state.value.removeUserFromContractResult != null && !force)
        ) {
            return
        }


        removeUserFromContractsUseCase.removeUserFromContracts(contractId).onEach { result ->
            when (result) {
                is Resource2.Success -> {
                    // A Success with null data is recorded as FAILURE with a null result, so the
                    // guard lets the next call run even without force.
                    state.value = state.value.copy(
                        removeUserFromContractStatus = if (result.data == null) CallStatus.FAILURE else CallStatus.SUCCESS,
                        removeUserFromContractResult = result.data
                    )
                }

                is Resource2.Error -> {
                    state.value = state.value.copy(
                        removeUserFromContractStatus = CallStatus.FAILURE
                    )
                }

                is Resource2.Loading -> {
                    state.value =
                        state.value.copy(removeUserFromContractStatus = CallStatus.LOADING)
                }
            }
        }.launchIn(viewModelScope)
    }

    data class ScreenState(
        val requestNextContractResult: RequestNextContractResponse? = null,
        val requestNextContractStatus: CallStatus = CallStatus.NOTHING,
        val removeUserFromContractResult: Any? = null,
        val removeUserFromContractStatus: CallStatus = CallStatus.NOTHING,
    ) {
        /**
         * True only while a removal is loading or after it succeeded; NOTHING and FAILURE give
         * false.
         */
        val isRemoveUserFromContractActive
            get() = removeUserFromContractStatus == CallStatus.LOADING || removeUserFromContractStatus == CallStatus.SUCCESS
        val isRequestNextContractActive
            get() = requestNextContractStatus == CallStatus.LOADING || requestNextContractStatus == CallStatus.SUCCESS
        /**
         * Counts both outcomes as finished, so NOTHING and LOADING give false.
         */
        val isRequestNextContractFinished
            get() = requestNextContractStatus == CallStatus.SUCCESS || requestNextContractStatus == CallStatus.FAILURE
        val isRemoveUserFromContractSuccess
            get() = removeUserFromContractStatus == CallStatus.SUCCESS
    }

}
