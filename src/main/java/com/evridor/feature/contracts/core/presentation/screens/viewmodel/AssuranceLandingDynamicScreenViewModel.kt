/*
 * Loads two pieces of data for a contract id, the landing info and a usage credit validation
 * result, and mirrors each use case flow's Loading, Failed and Success emissions into one
 * MutableStateFlow of ScreenState. Each fetch method first reads the current state to decide
 * whether to start, then launches a collector in viewModelScope, which is cancelled when the
 * ViewModel is cleared. Both paths write into the same ScreenState through copy, and each path
 * touches only its own pair of fields. resetBasicCheckUsageCreditValidationState clears the credit
 * pair so that a later call fetches again.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.feature.contracts.common.data.model.ContractLandingInfoModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.fetch.CheckUsageCreditValidationUseCase
import usecase.FetchContractAssuranceLandingInfoUseCase

@HiltViewModel
class AssuranceLandingDynamicScreenViewModel @Inject constructor(
    private val getContractAssuranceLandingInfoUseCase: FetchContractAssuranceLandingInfoUseCase,
    private val basicCheckUsageCreditValidationUseCase: CheckUsageCreditValidationUseCase,
) : ViewModel() {

    /**
     * Pairs each call's last result with its status. The FAILURE and LOADING branches copy only
     * the status, so a result from an earlier success stays in place next to a FAILURE status.
     */
    data class ScreenState(
        val contractAssuranceLandingInfoResult: ContractLandingInfoModel? = null,
        val contractAssuranceLandingInfoStatus: CallStatus = CallStatus.NOTHING,
        var basicCheckUsageCreditValidationResult: Any? = null,
        var basicCheckUsageCreditValidationStatus: CallStatus = CallStatus.NOTHING,
    ) {
        /**
         * True only after a Success emission. Reset puts the status back to NOTHING, which makes
         * this false again.
         */
        val isSuccessBasicCheckUsageCredit: Boolean
            get() = basicCheckUsageCreditValidationStatus == CallStatus.SUCCESS
    }

    /**
     * Observers collect this flow. Every update replaces the whole ScreenState with a copy, so the
     * fields of both fetches live together in one value.
     */
    val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    /**
     * Example: a cached result with SUCCESS and forceRefresh false returns early, while
     * forceRefresh true fetches. A NOTHING status with a null result also fetches.
     */
    fun getContractAssuranceLandingInfo(
        forceRefresh: Boolean = false,
        contractId: Long,
    ) {

        // After a failure always retry; otherwise skip while loading or when a result is cached and no refresh is forced
        if (state.value.contractAssuranceLandingInfoStatus != CallStatus.FAILURE &&
            (
                    state.value.contractAssuranceLandingInfoStatus == CallStatus.LOADING ||
                            (
                                    state.value.contractAssuranceLandingInfoResult != null &&
                                            !forceRefresh
                                    )
                    )
        ) return

        // The guard sees LOADING only after the use case emits Response.Loading, because the
        // status stays unchanged until the first emission arrives.
        getContractAssuranceLandingInfoUseCase(contractId).onEach { res ->
            state.value =
                when (res) {
                    is Response.Failed -> {
                        // The earlier result is kept, so a failed refresh leaves old data readable
                        // beside a FAILURE status.
                        state.value.copy(
                            contractAssuranceLandingInfoStatus = CallStatus.FAILURE,
                        )
                    }

                    is Response.Loading -> {
                        state.value.copy(
                            contractAssuranceLandingInfoStatus = CallStatus.LOADING,
                        )
                    }

                    is Response.Success -> {
                        state.value.copy(
                            contractAssuranceLandingInfoResult = res.data,
                            contractAssuranceLandingInfoStatus = CallStatus.SUCCESS,
                        )
                    }
                }
        }.launchIn(viewModelScope)
    }


    /**
     * Uses the same guard as the landing info fetch, but forceRefresh has no default here, so
     * every caller must pass it.
     */
    fun basicCheckUsageCreditValidation(forceRefresh: Boolean, contractId: Long) {
        // After a failure always retry; otherwise skip while loading or when a result is cached and no refresh is forced
        if (state.value.basicCheckUsageCreditValidationStatus != CallStatus.FAILURE && (
                    state.value.basicCheckUsageCreditValidationStatus == CallStatus.LOADING ||
                            (
                                    state.value.basicCheckUsageCreditValidationResult != null &&
                                            !forceRefresh
                                    )
                    )
        ) return

        // The result is typed Any? and stored without being inspected. If a Success carries null
        // data, the cache check in the guard fails, so the next call without forceRefresh fetches
        // again.
        basicCheckUsageCreditValidationUseCase.fetch(contractId).onEach { res ->
            state.value = when (res) {
                is Response.Failed -> state.value.copy(
                    basicCheckUsageCreditValidationStatus = CallStatus.FAILURE,
                )

                is Response.Loading -> state.value.copy(
                    basicCheckUsageCreditValidationStatus = CallStatus.LOADING,
                )

                is Response.Success -> state.value.copy(
                    basicCheckUsageCreditValidationResult = res.data,
                    basicCheckUsageCreditValidationStatus = CallStatus.SUCCESS,
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Assigns a new state with both fields cleared, so observers see the change; the guard in
     * basicCheckUsageCreditValidation reads these fields, so its next call fetches again even
     * without forceRefresh.
     */
    fun resetBasicCheckUsageCreditValidationState() {
        state.value = state.value.copy(
            basicCheckUsageCreditValidationResult = null,
            basicCheckUsageCreditValidationStatus = CallStatus.NOTHING,
        )
    }
}
