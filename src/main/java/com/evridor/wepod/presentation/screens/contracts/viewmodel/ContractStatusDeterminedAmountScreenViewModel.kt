/*
 * Runs two remote calls for a cheque assurance loan screen: one fetches its step info and one
 * cancels it. Their results and statuses are kept in one immutable ScreenState held in a
 * StateFlow. The public methods check the current status and a force flag to decide whether to
 * start a call. The private runners then collect the use case's Resource flow in viewModelScope
 * and copy each emission into the state. ScreenState derives the screen's flags from those four
 * fields.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ChequeAssuranceStepsInfoModel
import com.evridor.wepod.domain.usecase.loan.CancelAssuranceLoanUseCase
import com.evridor.wepod.domain.usecase.loan.GetChequeAssuranceStepsInfoUseCase
import com.evridor.wepod.presentation.screens.contracts.enums.ChequeAssuranceStepInfoStatus
import com.evridor.wepod.presentation.screens.contracts.enums.ChequeAssuranceStepInfoType
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ContractStatusDeterminedAmountScreenViewModel(
    private val getChequeAssuranceStepsInfoUseCase: GetChequeAssuranceStepsInfoUseCase,
    private val cancelAssuranceLoanUseCase: CancelAssuranceLoanUseCase
) : ViewModel() {

    /**
     * Each update replaces the value with a copy; the private runners write through screenState,
     * which returns this same flow.
     */
    private var _screenState = MutableStateFlow(ScreenState())
    val screenState get() = _screenState

    /**
     * Checks run in order: FAILURE always retries, whatever forceReLoad is; LOADING always
     * returns, so requests never overlap; a stored result returns unless forceReLoad is true;
     * anything else, such as NOTHING with no result, starts the call. Example: status SUCCESS with
     * data and forceReLoad false does nothing.
     */
    fun getChequeAssuranceStepsInfo(forceReLoad: Boolean, chequeAssuranceLoanId: Long) {
        if (_screenState.value.getChequeAssuranceStepsInfoStatus == CallStatus.FAILURE)
            getChequeAssuranceStepsInfo(chequeAssuranceLoanId)
        else if (_screenState.value.getChequeAssuranceStepsInfoStatus == CallStatus.LOADING || (_screenState.value.getChequeAssuranceStepsInfoResult != null && !forceReLoad))
            return
        else
            getChequeAssuranceStepsInfo(chequeAssuranceLoanId)
    }

    /**
     * Same checks as the steps call; after one successful cancel, another needs forceReLoad true.
     */
    fun cancelAssuranceLoan(forceReLoad: Boolean, chequeAssuranceLoanId: Long) {
        if (_screenState.value.cancelAssuranceLoanStatus == CallStatus.FAILURE)
            cancelAssuranceLoan(chequeAssuranceLoanId)
        else if (_screenState.value.cancelAssuranceLoanStatus == CallStatus.LOADING || (_screenState.value.cancelAssuranceLoanResult != null && !forceReLoad))
            return
        else
            cancelAssuranceLoan(chequeAssuranceLoanId)
    }


    /**
     * Every call launches a new collection in viewModelScope, which ends when the ViewModel is
     * cleared.
     */
    private fun getChequeAssuranceStepsInfo(chequeAssuranceLoanId: Long) {
        getChequeAssuranceStepsInfoUseCase.invoke(chequeAssuranceLoanId)
            .onEach {
                when (it) {
                    is Resource.Success -> {
                        // copy changes only the steps fields, so the cancel fields stay as they
                        // were.
                        screenState.value =
                            screenState.value.copy(
                                getChequeAssuranceStepsInfoResult = it.data,
                                getChequeAssuranceStepsInfoStatus = CallStatus.SUCCESS,
                            )
                    }
                    is Resource.Error -> {
                        // Only the status changes, so a result from an earlier success stays in
                        // the state.
                        screenState.value =
                            screenState.value.copy(getChequeAssuranceStepsInfoStatus = CallStatus.FAILURE)
                    }
                    is Resource.Loading -> {
                        screenState.value =
                            screenState.value.copy(getChequeAssuranceStepsInfoStatus = CallStatus.LOADING)
                    }
                }
            }.launchIn(viewModelScope)
    }

    private fun cancelAssuranceLoan(chequeAssuranceLoanId: Long) {
        cancelAssuranceLoanUseCase.invoke(chequeAssuranceLoanId)
            .onEach {
                when (it) {
                    is Resource.Success -> {
                        screenState.value =
                            screenState.value.copy(
                                cancelAssuranceLoanResult = it.data,
                                cancelAssuranceLoanStatus = CallStatus.SUCCESS,
                            )

                    }
                    is Resource.Error -> {
                        // As with the steps call, any earlier cancel result is kept.
                        screenState.value =
                            screenState.value.copy(cancelAssuranceLoanStatus = CallStatus.FAILURE)
                    }
                    is Resource.Loading -> {
                        screenState.value =
                            screenState.value.copy(cancelAssuranceLoanStatus = CallStatus.LOADING)
                    }
                }
            }.launchIn(viewModelScope)
    }

    data class ScreenState(
        val getChequeAssuranceStepsInfoResult: ChequeAssuranceStepsInfoModel? = null,
        val getChequeAssuranceStepsInfoStatus: CallStatus = CallStatus.NOTHING,
        val cancelAssuranceLoanResult: Any? = null,
        val cancelAssuranceLoanStatus: CallStatus = CallStatus.NOTHING
    ) {
        /**
         * With no result yet the elvis gives true, so only a running call blocks continuing.
         */
        fun canContinue() =
            !this.isLoading() and (this.getChequeAssuranceStepsInfoResult?.isContinuable ?: true)

        /**
         * Plain substring match on route; a null result or null route gives false.
         */
        fun isApplyContract() =
            this.getChequeAssuranceStepsInfoResult?.route?.contains("applyContract") ?: false

        /**
         * Same rule as canContinue, read from isCancelable.
         */
        fun canCancel() =
            !this.isLoading() and (this.getChequeAssuranceStepsInfoResult?.isCancelable ?: true)

        fun isCancelAssuranceLoanSuccess() = this.cancelAssuranceLoanStatus == CallStatus.SUCCESS

        /**
         * A running call of either kind counts, so both actions are disabled while either is in
         * flight.
         */
        fun isLoading() =
            this.getChequeAssuranceStepsInfoStatus == CallStatus.LOADING || this.cancelAssuranceLoanStatus == CallStatus.LOADING

        fun isGetChequeAssuranceStepsInfoSuccess() =
            this.getChequeAssuranceStepsInfoStatus == CallStatus.SUCCESS

        /**
         * Also requires SUCCESS, because after a failed reload the stored result is still the old
         * one.
         */
        fun isTrackingCodeExpired() =
            this.getChequeAssuranceStepsInfoStatus == CallStatus.SUCCESS && this.getChequeAssuranceStepsInfoResult?.isTrackingCodeExpired == true

        // Required score step succeeded while the validation inquiry step has not succeeded yet
        fun hasCompletedSteps() = this.getChequeAssuranceStepsInfoResult?.chequeAssuranceStepsDetails?.find {
            // Both searches must find a step. If the list is null or has no VALIDATION_INQUIRY
            // step, the result is false, even when REQUIRED_SCORE succeeded.
            it.type == ChequeAssuranceStepInfoType.REQUIRED_SCORE.get() && it.status == ChequeAssuranceStepInfoStatus.SUCCESS.get()
        } != null && this.getChequeAssuranceStepsInfoResult?.chequeAssuranceStepsDetails?.find {
            it.type == ChequeAssuranceStepInfoType.VALIDATION_INQUIRY.get() && it.status != ChequeAssuranceStepInfoStatus.SUCCESS.get()
        } != null

        /**
         * Returns the value of the first VALIDATION_INQUIRY step. It is null when there is no
         * result, no list or no such step.
         */
        fun getValidationInquiryValue(): String? = this.getChequeAssuranceStepsInfoResult?.chequeAssuranceStepsDetails?.find {
            it.type == ChequeAssuranceStepInfoType.VALIDATION_INQUIRY.get()
        }?.value
    }
}
