/*
 * Runs a two-step transfer check: it asks for an OTP, then confirms the transfer with the OTP the
 * user typed. Each step calls its use case, collects the returned flow of Response values in
 * viewModelScope, and folds Loading, Failed and Success into one ScreenState that the sheet
 * observes. A guard lets a step start only after a failure, or when nothing is loading and there
 * is no result yet or a retry is asked. clear() puts the state back to its defaults.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ServerErrorEvent
import com.evridor.core.data.model.WepodTransferResponse
import com.evridor.wepod.data.model.ConfirmWepodTransferRequestModel
import com.evridor.feature.smarttransfer.common.data.model.WepodTransferOtpResponse
import com.evridor.feature.smarttransfer.common.data.model.WepodTransferRequestModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import usecase.ConfirmWepodTransferUseCase
import usecase.RequestWepodTransferOtpUseCase

@HiltViewModel
class SmartTransferContactTwoStepVerificationBottomSheetViewModel @Inject constructor(
    private val confirmWepodTransferUseCase: ConfirmWepodTransferUseCase,
    private val requestWepodTransferOtpUseCase: RequestWepodTransferOtpUseCase
) : ViewModel() {

    /**
     * Every update replaces the whole value through copy, so each emission changes only its own
     * step's fields.
     */
    val state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())

    fun confirmTransferToContact(
        otp: String,
        request: WepodTransferRequestModel,
        transferResponse: WepodTransferResponse,
        maxRetryCount: Int,
        isRetry: Boolean = false
    ) {
        // Example: after a success, confirmResult is set and nothing is loading, so a call with
        // isRetry=false does nothing and isRetry=true sends again. While a confirm is loading and
        // not failed, every call is ignored.
        if (state.value.isErrorConfirm || (!state.value.isLoadingConfirm && (state.value.confirmResult == null || isRetry))) {
            // Fields come from both the original request and the first-step response;
            // otpCode is the OTP the user typed.
            val confirmModel = ConfirmWepodTransferRequestModel(
                transactionId = request.transactionId,
                otpCode = otp,
                userName = request.username,
                sourceFullName = transferResponse.sourceFullName,
                destFullName = transferResponse.destFullName,
                description = request.description,
                requestDate = transferResponse.requestDate,
                amountInRial = request.amountInRial,
                typeCode = request.typeCode,
                purpose = request.purposeCode
            )
            // maxRetryCount is passed straight to the use case. A Success whose data is not a
            // WepodTransferResponse leaves confirmResult null through the as? cast, so the guard
            // allows a later call again.
            confirmWepodTransferUseCase(
                maxRetryCount = maxRetryCount,
                request = confirmModel,
            ).onEach { result ->
                when (result) {
                    is com.evridor.core.common.util.Response.Failed -> {
                        // A ServerErrorEvent payload is kept for the UI. Loading and Success
                        // emissions never reset it, so it stays until clear().
                        if (result.data is ServerErrorEvent) {
                            state.value = state.value.copy(
                                isLoadingConfirm = false,
                                isErrorConfirm = true,
                                serverInternalError = result.data
                            )
                        } else {
                            // Other failures only change the flags and keep any earlier
                            // serverInternalError.
                            state.value = state.value.copy(isLoadingConfirm = false, isErrorConfirm = true)
                        }
                    }

                    is Response.Loading -> state.value = state.value.copy(isLoadingConfirm = true, isErrorConfirm = false)

                    is com.evridor.core.common.util.Response.Success -> state.value =
                        state.value.copy(confirmResult = result.data as? WepodTransferResponse, isLoadingConfirm = false, isErrorConfirm = false)
                }
            }.launchIn(viewModelScope)
        }
    }

    fun requestWepodTransferOtp(request: WepodTransferRequestModel, isRetry: Boolean) {
        // This guard uses the OTP flags only, so the OTP and confirm steps can both be loading at
        // once.
        if (state.value.isErrorOtp || (!state.value.isLoadingOtp && (state.value.wepodTransferOtpResult == null || isRetry))) {
            requestWepodTransferOtpUseCase(request = request).onEach { result ->
                when (result) {
                    is com.evridor.core.common.util.Response.Failed -> {
                        if (result.data is ServerErrorEvent) {
                            state.value = state.value.copy(
                                isLoadingOtp = false,
                                isErrorOtp = true,
                                serverInternalError = result.data
                            )
                        } else {
                            state.value = state.value.copy(isLoadingOtp = false, isErrorOtp = true)
                        }
                    }

                    is Response.Loading -> state.value = state.value.copy(isLoadingOtp = true, isErrorOtp = false)

                    is com.evridor.core.common.util.Response.Success -> state.value =
                        state.value.copy(wepodTransferOtpResult = result.data as? WepodTransferOtpResponse, isLoadingOtp = false, isErrorOtp = false)
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Dropping the results lets both guards pass again. Flows that are already launched are not
     * cancelled here, so they can still write into the new state.
     */
    fun clear() {
        state.value = ScreenState()
    }

    data class ScreenState(
        val confirmResult: WepodTransferResponse? = null,
        val isLoadingConfirm: Boolean = false,
        val isErrorConfirm: Boolean = false,
        val wepodTransferOtpResult: WepodTransferOtpResponse? = null,
        val isLoadingOtp: Boolean = false,
        val isErrorOtp: Boolean = false,
        val serverInternalError: ServerErrorEvent? = null
    ) {
        /**
         * A confirm that fails after an earlier success keeps confirmResult but sets the error
         * flag, which makes this false.
         */
        val isConfirmSuccess: Boolean
            get() = confirmResult != null && !isLoadingConfirm && !isErrorConfirm

        val isOtpSuccess: Boolean
            get() = wepodTransferOtpResult != null && !isLoadingOtp && !isErrorOtp

        /**
         * The sheet can be dismissed only while neither step is loading.
         */
        val isCancelable: Boolean
            get() = !isLoading

        val isLoading: Boolean
            get() = isLoadingConfirm || isLoadingOtp
    }
}
