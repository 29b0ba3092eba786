/*
 * Runs two remote calls for a cheque-assurance contract screen and keeps both outcomes in one
 * immutable ScreenState inside a StateFlow. Each public method checks the current status before
 * starting. It then turns the use case's Response flow into status and result updates, collected
 * in viewModelScope. ScreenState derives the screen's flags from those fields, so the screen only
 * needs to observe state.
 */
package com.evridor.feature.contracts.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.wepod.data.model.ChequeAssuranceStepsInfoModel
import com.evridor.wepod.presentation.screens.contracts.enums.ChequeAssuranceStepInfoStatus
import com.evridor.wepod.presentation.screens.contracts.enums.ChequeAssuranceStepInfoType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import usecase.CancelAssuranceLoanUseCase
import usecase.GetChequeAssuranceStepsInfoUseCase

@HiltViewModel
class ContractStatusDeterminedAmountScreenViewModel @Inject constructor(
    private val getChequeAssuranceStepsInfoUseCase: GetChequeAssuranceStepsInfoUseCase,
    private val cancelAssuranceLoanUseCase: CancelAssuranceLoanUseCase
) : ViewModel() {

    /**
     * The single source of screen state; every update below replaces it with a copy, so fields of
     * the other call are carried over unchanged.
     */
    val state = MutableStateFlow(ScreenState())

    fun getChequeAssuranceStepsInfo(force: Boolean, spareCounter: Long) {
        with(state) {
            // The call is skipped while loading, or once a result exists unless force is true;
            // FAILURE always allows a retry. For example, SUCCESS with data present and force
            // false returns here, but SUCCESS with null data runs again.
            if (value.getChequeAssuranceStepsInfoStatus != CallStatus.FAILURE &&
                (value.getChequeAssuranceStepsInfoStatus == CallStatus.LOADING ||
                        value.getChequeAssuranceStepsInfoResult != null && !force)
            ) return

            // Each emission maps to a status update. The collector lives in viewModelScope, so it
            // stops when the view model is cleared. Each call that passes the guard starts one
            // more collector.
            getChequeAssuranceStepsInfoUseCase(spareCounter).onEach {
                when (it) {
                    is Response.Success -> {
                        // The result is stored only on success; Loading and Failed keep the
                        // previous result.
                        value = value.copy(
                            getChequeAssuranceStepsInfoResult = it.data,
                            getChequeAssuranceStepsInfoStatus = CallStatus.SUCCESS
                        )
                    }

                    is Response.Loading -> {
                        value = value.copy(getChequeAssuranceStepsInfoStatus = CallStatus.LOADING)
                    }

                    is Response.Failed -> {
                        value = value.copy(getChequeAssuranceStepsInfoStatus = CallStatus.FAILURE)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    fun cancelAssuranceLoan(force: Boolean, spareCounter: Long) {
        with(state) {
            // Same gate as the steps call, applied to the cancel call's own status and result.
            if (value.cancelAssuranceLoanStatus != CallStatus.FAILURE &&
                (value.cancelAssuranceLoanStatus == CallStatus.LOADING ||
                        value.cancelAssuranceLoanResult != null && !force)
            ) return

            cancelAssuranceLoanUseCase(spareCounter).onEach {
                when (it) {
                    is Response.Success -> {
                        value = value.copy(
                            cancelAssuranceLoanResult = it.data,
                            cancelAssuranceLoanStatus = CallStatus.SUCCESS
                        )
                    }

                    is Response.Loading -> {
                        value = value.copy(cancelAssuranceLoanStatus = CallStatus.LOADING)
                    }

                    is Response.Failed -> {
                        value = value.copy(cancelAssuranceLoanStatus = CallStatus.FAILURE)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * The two calls have independent status and result fields. Everything below is computed from
     * them on each read and never stored.
     */
    data class ScreenState(
        val getChequeAssuranceStepsInfoResult: ChequeAssuranceStepsInfoModel? = null,
        val getChequeAssuranceStepsInfoStatus: CallStatus = CallStatus.NOTHING,
        val cancelAssuranceLoanResult: Any? = null,
        val cancelAssuranceLoanStatus: CallStatus = CallStatus.NOTHING,
    ) {

        val isSuccessCancelAssuranceLoan: Boolean
            get() = cancelAssuranceLoanStatus == CallStatus.SUCCESS

        val isSuccessGetChequeAssuranceStepsInfo: Boolean
            get() = getChequeAssuranceStepsInfoStatus == CallStatus.SUCCESS

        val isLoading: Boolean
            get() = getChequeAssuranceStepsInfoStatus == CallStatus.LOADING ||
                    cancelAssuranceLoanStatus == CallStatus.LOADING

        /**
         * This is true only after a successful fetch whose model reports an expired tracking code.
         * A stale result from a later failed refresh does not count.
         */
        val isTrackingCodeExpired: Boolean
            get() = isSuccessGetChequeAssuranceStepsInfo && getChequeAssuranceStepsInfoResult?.isTrackingCodeExpired == true

        /**
         * This is a substring match on the route, so any route containing the text qualifies. A
         * null result or null route gives false.
         */
        val isNavigateToApplyContract: Boolean
            get() = getChequeAssuranceStepsInfoResult?.route?.contains("applyContract") == true

        // When a required-score step exists, it must have succeeded before a pending validation counts.
        val isValidationStep: Boolean
            get() {
                // Only the first required-score step is checked; later steps of that type are
                // ignored.
                val requiredScoreStep = getChequeAssuranceStepsInfoResult?.chequeAssuranceStepsDetails?.firstOrNull {
                    it.type == ChequeAssuranceStepInfoType.REQUIRED_SCORE.get()
                }
                val isRequiredScoreSuccess =
                    requiredScoreStep != null && requiredScoreStep.status == ChequeAssuranceStepInfoStatus.SUCCESS.get()
                val hasValidationStep = getChequeAssuranceStepsInfoResult?.chequeAssuranceStepsDetails?.any {
                    it.type == ChequeAssuranceStepInfoType.VALIDATION_INQUIRY.get() &&
                            it.status != ChequeAssuranceStepInfoStatus.SUCCESS.get()
                } ?: false
                // Steps [REQUIRED_SCORE pending, VALIDATION_INQUIRY pending] give false. With the
                // score step succeeded they give true. With no score step, a pending validation
                // step alone gives true.
                return if (requiredScoreStep != null) {
                    isRequiredScoreSuccess && hasValidationStep
                } else {
                    hasValidationStep
                }
            }

        /**
         * This takes the value of the first validation step whatever its status, or null if there
         * is none.
         */
        val validationProcessId: String?
            get() = getChequeAssuranceStepsInfoResult?.chequeAssuranceStepsDetails?.firstOrNull {
                it.type == ChequeAssuranceStepInfoType.VALIDATION_INQUIRY.get()
            }?.value

        /**
         * A missing result or a null flag still enables the button, because only an explicit false
         * disables it. A load in progress on either call also disables it.
         */
        val isCancelButtonEnabled: Boolean
            get() = getChequeAssuranceStepsInfoResult?.isCancelable != false && !isLoading

        val isContinueButtonEnabled: Boolean
            get() = getChequeAssuranceStepsInfoResult?.isContinuable != false && !isLoading
    }

}
