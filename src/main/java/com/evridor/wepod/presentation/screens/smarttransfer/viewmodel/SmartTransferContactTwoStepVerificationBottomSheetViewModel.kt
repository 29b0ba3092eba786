/*
 * Drives a two-step transfer check: it requests a one-time code for a transfer, then confirms the
 * transfer with the code the user enters. Each call collects a use case's Resource flow in
 * viewModelScope, so collection stops when the view model is cleared. Every emission replaces the
 * one ScreenState with a copy. The code-request and confirm steps keep separate loading, error and
 * result fields but write the same serverInternalError field.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ConfirmWepodTransferRequestModel
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.wepod.data.model.WepodTransferRequestModel
import com.evridor.wepod.data.model.response.WepodTransferOtpResponse
import com.evridor.wepod.data.model.WepodTransferResponse
import com.evridor.wepod.domain.usecase.smartTransfer.ConfirmWepodTransferUseCase
import com.evridor.wepod.domain.usecase.smartTransfer.RequestWepodTransferOtpUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SmartTransferContactTwoStepVerificationBottomSheetViewModel(
    private val confirmWepodTransferUseCase: ConfirmWepodTransferUseCase,
    private val requestWepodTransferOtpUseCase: RequestWepodTransferOtpUseCase,
) : ViewModel() {

    /**
     * Snapshot of both steps. isLoading is true while either step is in flight. isConfirmed and
     * hasOtpResult need a stored result and neither the loading nor the error flag of that step.
     */
    data class ScreenState(
        val confirmResult: WepodTransferResponse? = null,
        val isLoadingConfirm: Boolean = false,
        val isErrorConfirm: Boolean = false,
        val wepodTransferOtpResult: WepodTransferOtpResponse? = null,
        val isLoadingOtp: Boolean = false,
        val isErrorOtp: Boolean = false,
        val serverInternalError: ServerErrorEvent? = null,
    ) {
        fun isIdle(): Boolean = !isLoading()
        fun isLoading(): Boolean = isLoadingConfirm || isLoadingOtp
        fun isConfirmed(): Boolean =
            confirmResult != null && !isLoadingConfirm && !isErrorConfirm

        fun hasOtpResult(): Boolean =
            wepodTransferOtpResult != null && !isLoadingOtp && !isErrorOtp
    }

    var uiState = MutableStateFlow(ScreenState())
        private set

    /**
     * Drops both results, all flags and the stored server error at once, so the next call to
     * either step passes its guard without force.
     */
    fun reset() {
        uiState.value=ScreenState()
    }

    /**
     * Builds the confirm request from the original transfer request and from the response of the
     * earlier transfer step, with the entered code sent as authInfo.
     */
    fun confirmTransferToContact(
        code: String,
        request: WepodTransferRequestModel,
        response: WepodTransferResponse,
        force: Boolean = false
    ) {
        // Run again after an error; otherwise skip while loading or when a result exists and force is not set
        if (!uiState.value.isErrorConfirm && ((uiState.value.isLoadingConfirm) || (uiState.value.confirmResult != null && !force)))
            // For example, after a success confirmResult is set and isErrorConfirm is false, so a
            // call without force returns here. After an error, isErrorConfirm is true and the call
            // always goes ahead.
            return

        confirmWepodTransferUseCase.invoke(
            ConfirmWepodTransferRequestModel(
                destinationUser = request.username,
                amount = request.amountInRial,
                description = request.description,
                type = request.typeCode,
                wepodServiceId = request.transactionId,
                authInfo = code,
                sourceName = response.sourceFullName,
                destName = response.destFullName,
                requestTime = response.requestDate,
                purposeCode = request.purposeCode
            )
        ).onEach {
            when (it) {
                is Resource.Error -> {
                    // Resource.Error carries its detail in data. Only a ServerErrorEvent is
                    // stored. Any other error sets the flag and leaves the earlier
                    // serverInternalError in place.
                    val error = it.data
                    if (error is ServerErrorEvent) {
                        uiState.value = uiState.value.copy(
                            isLoadingConfirm = false,
                            isErrorConfirm = true,
                            serverInternalError = error
                        )
                    } else {
                        uiState.value = uiState.value.copy(
                            isLoadingConfirm = false,
                            isErrorConfirm = true
                        )
                    }
                }

                is Resource.Loading -> {
                    // Clearing the error flag on Loading removes the previous attempt's error
                    // while a retry runs. Any earlier confirmResult is kept.
                    uiState.value = uiState.value.copy(
                        isLoadingConfirm = true,
                        isErrorConfirm = false
                    )
                }

                is Resource.Success -> {
                    // The safe cast stores null when data is not a WepodTransferResponse, so
                    // isConfirmed stays false even though loading and error are both cleared.
                    uiState.value = uiState.value.copy(
                        isLoadingConfirm = false,
                        isErrorConfirm = false,
                        confirmResult = (it.data as? WepodTransferResponse)
                    )
                }
            }
        }.launchIn(viewModelScope)

    }

    /**
     * Uses the same guard and state steps as confirmTransferToContact, but on the code-request
     * fields. Here force has no default.
     */
    fun requestWepodTransferOtp(request: WepodTransferRequestModel, force: Boolean) {
        // Run again after an error; otherwise skip while loading or when a result exists and force is not set
        if (!uiState.value.isErrorOtp && ((uiState.value.isLoadingOtp) || (uiState.value.wepodTransferOtpResult != null && !force)))
            return

        requestWepodTransferOtpUseCase.invoke(request).onEach {
            when (it) {
                is Resource.Error -> {
                    val error = it.data
                    if (error is ServerErrorEvent) {
                        uiState.value = uiState.value.copy(
                            isLoadingOtp = false,
                            isErrorOtp = true,
                            serverInternalError = error
                        )
                    } else {
                        uiState.value = uiState.value.copy(
                            isLoadingOtp = false,
                            isErrorOtp = true
                        )
                    }
                }

                is Resource.Loading -> {
                    uiState.value = uiState.value.copy(
                        isLoadingOtp = true,
                        isErrorOtp = false
                    )
                }

                is Resource.Success -> {
                    // A data value that is not a WepodTransferOtpResponse is stored as null, so
                    // hasOtpResult stays false after this Success.
                    uiState.value = uiState.value.copy(
                        isLoadingOtp = false,
                        isErrorOtp = false,
                        wepodTransferOtpResult = (it.data as? WepodTransferOtpResponse)
                    )
                }
            }
        }.launchIn(viewModelScope)
    }
}
