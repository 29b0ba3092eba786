/*
 * Holds one screen's state for two independent calls, each keyed by an id, and publishes it
 * through a single StateFlow. Each public call first checks its own status and result in the
 * state. It then collects the use case's Resource flow in viewModelScope, mapping Loading, Success
 * and Error onto that call's status, and on Success also onto its result, by copying the state.
 * resetState clears only the credit validation half, so the landing info stays stored while the
 * validation can run again.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ContractLandingInfoModel
import com.evridor.wepod.domain.usecase.loan.BasicCheckUsageCreditValidationUseCase
import com.evridor.wepod.domain.usecase.loan.GetContractAssuranceLandingInfoUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AssuranceLandingDynamicScreenViewModel (
    private val getContractAssuranceLandingInfoUseCase: GetContractAssuranceLandingInfoUseCase,
    private val basicCheckUsageCreditValidationUseCase: BasicCheckUsageCreditValidationUseCase
) : ViewModel() {

    /**
     * Updates replace the whole value through copy rather than changing it in place, so each
     * change emits a new value to collectors.
     */
    val state = MutableStateFlow(ScreenState())

    fun getContractAssuranceLandingInfo(
        force: Boolean = false,
        id: Long
    ) {
        // A failed call is always retried; otherwise a request in flight blocks a new one, and a
        // stored result blocks it unless force is true. Example: status SUCCESS with a non-null
        // result and force false skips the call, while force true runs it again.
        if (state.value.contractAssuranceLandingInfoStatus == CallStatus.FAILURE ||
            (state.value.contractAssuranceLandingInfoStatus != CallStatus.LOADING &&
                    (state.value.contractAssuranceLandingInfoResult == null || force))
        ) {
            getContractAssuranceLandingInfoUseCase(id)
                .onEach { result: Resource<ContractLandingInfoModel?> ->
                    when (result) {
                        is Resource.Success -> {
                            // A Success carrying null data leaves the result null, so the next
                            // call passes the guard even without force.
                            state.value = state.value.copy(
                                contractAssuranceLandingInfoResult = result.data,
                                contractAssuranceLandingInfoStatus = CallStatus.SUCCESS
                            )
                        }
                        is Resource.Error -> {
                            // The previous result is kept on failure; only the status changes.
                            state.value = state.value.copy(
                                contractAssuranceLandingInfoStatus = CallStatus.FAILURE
                            )
                        }
                        is Resource.Loading -> {
                            state.value = state.value.copy(
                                contractAssuranceLandingInfoStatus = CallStatus.LOADING
                            )
                        }
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    fun basicCheckUsageCreditValidation(
        force: Boolean,  id : Long
    ) {
        // Same guard as the landing info call, but it reads only the validation fields, so neither
        // call blocks the other.
        if (state.value.basicCheckUsageCreditValidationStatus == CallStatus.FAILURE ||
            (state.value.basicCheckUsageCreditValidationStatus != CallStatus.LOADING &&
                    (state.value.basicCheckUsageCreditValidationResult == null || force))
        ) {
            basicCheckUsageCreditValidationUseCase(id)
                .onEach { result: Resource<Any?> ->
                    when (result) {
                        is Resource.Success -> {
                            state.value = state.value.copy(
                                basicCheckUsageCreditValidationResult = result.data,
                                basicCheckUsageCreditValidationStatus = CallStatus.SUCCESS
                            )
                        }
                        is Resource.Error -> {
                            state.value = state.value.copy(
                                basicCheckUsageCreditValidationStatus = CallStatus.FAILURE
                            )
                        }
                        is Resource.Loading -> {
                            state.value = state.value.copy(
                                basicCheckUsageCreditValidationStatus = CallStatus.LOADING
                            )
                        }
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    fun resetState() {
        // A new state is assigned with both fields cleared, so observers see the change.
        state.value = state.value.copy(
            basicCheckUsageCreditValidationResult = null,
            basicCheckUsageCreditValidationStatus = CallStatus.NOTHING
        )
    }

    /**
     * Each call has its own status, which stays NOTHING until that call's first Resource arrives.
     */
    data class ScreenState(
        val contractAssuranceLandingInfoResult: ContractLandingInfoModel? = null,
        val contractAssuranceLandingInfoStatus: CallStatus = CallStatus.NOTHING,
        var basicCheckUsageCreditValidationResult: Any? = null,
        var basicCheckUsageCreditValidationStatus: CallStatus = CallStatus.NOTHING
    ) {
        /**
         * True only after a Success, whether or not the stored result is null.
         */
        val isBasicCheckUsageCreditValidationSuccessful get() = (basicCheckUsageCreditValidationStatus == CallStatus.SUCCESS)
    }
}
