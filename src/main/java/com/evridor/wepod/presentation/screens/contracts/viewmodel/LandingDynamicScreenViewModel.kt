/*
 * Fetches contract landing info and a credit-usage validation result for an agreement number, and
 * mirrors each use case's Resource2 flow into one shared MutableStateFlow of ScreenState. Each
 * fetch writes only its own pair of result and status fields, built by copying the current state
 * value, so both flows can update the state without erasing each other. Each call is gated by its
 * current status: a failed call may always be retried, while a call in progress blocks new ones.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ContractLandingInfoModel
import com.evridor.wepod.domain.usecase.loan.CheckUsageCreditValidationUseCase
import com.evridor.wepod.domain.usecase.loan.GetContractLandingInfoUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LandingDynamicScreenViewModel(
    private val getContractLandingInfoUseCase: GetContractLandingInfoUseCase,
    private val checkUsageCreditValidationUseCase: CheckUsageCreditValidationUseCase
) : ViewModel() {

    /**
     * Every status starts at NOTHING and every result at null, so both fetch guards let the first
     * call through.
     */
    data class ScreenState(
        val contractLandingInfoResult: ContractLandingInfoModel? = null,
        val contractLandingInfoStatus: CallStatus = CallStatus.NOTHING,
        var checkUsageCreditValidationResult: Any? = null,
        var checkUsageCreditValidationStatus: CallStatus = CallStatus.NOTHING
    ){
        /**
         * Only SUCCESS counts; NOTHING, LOADING and FAILURE all return false.
         */
        fun isCheckUsageCreditValidationSuccess(): Boolean {
            return checkUsageCreditValidationStatus == CallStatus.SUCCESS
        }
    }

    val state = MutableStateFlow(ScreenState())

    fun checkUsageCreditValidation(isForceCall: Boolean, agreementNo: Long){
        // Runs on FAILURE, or when not LOADING and either no result is held yet or the call is
        // forced; for example SUCCESS with a result and isForceCall false is skipped.
        if (state.value.checkUsageCreditValidationStatus == CallStatus.FAILURE || (state.value.checkUsageCreditValidationStatus != CallStatus.LOADING &&
                    (state.value.checkUsageCreditValidationResult == null || isForceCall))) {
            checkUsageCreditValidationUseCase(
                agreementNo
            ).onEach { result ->
                when (result) {
                    is Resource2.Success -> {
                        // Copies state.value at emission time, so landing-info fields written
                        // meanwhile are kept.
                        state.value = state.value.copy(
                            checkUsageCreditValidationResult = result.data,
                            checkUsageCreditValidationStatus = CallStatus.SUCCESS
                        )
                    }

                    is Resource2.Error -> {
                        // The previous result is kept on error, so the FAILURE check above is what
                        // lets the next call run again.
                        state.value = state.value.copy(
                            checkUsageCreditValidationStatus = CallStatus.FAILURE
                        )
                    }

                    is Resource2.Loading -> {
                        state.value = state.value.copy(
                            checkUsageCreditValidationStatus = CallStatus.LOADING
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Since isForceCall has a default but agreementNo follows it, a caller that omits isForceCall
     * must pass agreementNo by name.
     */
    fun getContractLandingInfo(isForceCall: Boolean = false,agreementNo: Long) {
        // Same gating as the credit validation, applied to the landing-info fields.
        if (state.value.contractLandingInfoStatus == CallStatus.FAILURE || (state.value.contractLandingInfoStatus != CallStatus.LOADING &&
                    (state.value.contractLandingInfoResult == null || isForceCall))) {
            getContractLandingInfoUseCase(
                agreementNo
            ).onEach { result ->
                when (result) {
                    is Resource2.Success -> {
                        state.value = state.value.copy(
                            contractLandingInfoResult = result.data,
                            contractLandingInfoStatus = CallStatus.SUCCESS
                        )
                    }


                    is Resource2.Error -> {
                        // Keeps any earlier landing info, so a screen can still show stale data
                        // while the status reads FAILURE.
                        state.value = state.value.copy(
                            contractLandingInfoStatus = CallStatus.FAILURE
                        )
                    }

                    is Resource2.Loading -> {
                        state.value = state.value.copy(
                            contractLandingInfoStatus = CallStatus.LOADING
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    fun reset() {
        // Clears only the credit-validation fields in a copy of the current state; the landing info
        // is kept.
        state.value = state.value.copy(
            checkUsageCreditValidationResult = null,
            checkUsageCreditValidationStatus = CallStatus.NOTHING
        )
    }
}
