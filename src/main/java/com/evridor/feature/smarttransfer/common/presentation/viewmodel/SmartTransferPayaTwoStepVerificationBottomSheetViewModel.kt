package com.evridor.feature.smarttransfer.common.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.ShebaTransferFlow
import app.fetch.ShebaTransferUseCase
import app.fetch.TransferRequestHolder
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ServerErrorEvent
import com.evridor.core.data.model.ShebaTransferResponse
import com.evridor.feature.smarttransfer.common.data.model.ConfirmShebaTransferRequestModel
import com.evridor.feature.smarttransfer.common.data.model.RequestShebaTransferOtpResponse
import com.evridor.feature.smarttransfer.common.data.model.ShebaTransferRequestModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Drives a two-step transfer: requestOtp fetches the OTP and confirmShebaTransfer confirms it.
 * Each step writes only its own fields of one ScreenState, and the two steps share
 * serverInternalError.
 */
@HiltViewModel
class SmartTransferPayaTwoStepVerificationBottomSheetViewModel @Inject constructor(
    private val confirmShebaTransferUseCase: ShebaTransferUseCase,
    private val requestShebaTransferOtpUseCase: TransferRequestHolder,
) : ViewModel() {

    /**
     * Holds two independent result/loading/error triples, one per step. Either step's
     * ServerErrorEvent failure sets the shared serverInternalError, and either clear method wipes
     * it.
     */
    data class ScreenState(
        val confirmResult: ShebaTransferResponse? = null,
        val isConfirmLoading: Boolean = false,
        val isConfirmError: Boolean = false,
        val requestOtpResult: RequestShebaTransferOtpResponse? = null,
        val isRequestOtpLoading: Boolean = false,
        val isRequestOtpError: Boolean = false,
        val serverInternalError: ServerErrorEvent? = null
    ) {
        /**
         * Success needs a result, no loading and no error together. Because Success payloads are
         * cast with as?, a payload of another type leaves the result null, so success stays false.
         */
        val isRequestOtpSuccess: Boolean get() = this.requestOtpResult != null && !this.isRequestOtpLoading && !this.isRequestOtpError
        val isConfirmSuccess: Boolean get() = this.confirmResult != null && !this.isConfirmLoading && !this.isConfirmError
        val isLoading: Boolean get() = this.isRequestOtpLoading || this.isConfirmLoading
        /**
         * True while either step is loading or after the confirm step has succeeded. An idle
         * sheet, or one that is only showing an error, gives false.
         */
        val isCancelable: Boolean get() = this.isRequestOtpLoading || this.isConfirmSuccess || this.isConfirmLoading
    }

    /**
     * Only the property reference has a private setter. Callers still receive a MutableStateFlow
     * and can write state.value directly.
     */
    var state: MutableStateFlow<ScreenState> = MutableStateFlow(ScreenState())
        private set

    fun confirmShebaTransfer(request: ConfirmShebaTransferRequestModel, force: Boolean) {
        // Run again only after an error, or when forced once a result is already present
        if (state.value.isConfirmError.not() && (state.value.isConfirmLoading || (state.value.confirmResult != null && !force))) return
        // Each call launches a fresh collection in viewModelScope, which ends when the ViewModel
        // is cleared. No Job is kept, so nothing here cancels an earlier collection.
        ShebaTransferFlow(confirmShebaTransferUseCase, request).onEach {
            when (it) {
                is Response.Failed -> {
                    // Only a ServerErrorEvent payload is stored. Other failures just set the error
                    // flag and leave any earlier serverInternalError in place.
                    if (it.data is ServerErrorEvent) {
                        state.value = state.value.copy(
                            isConfirmLoading = false,
                            isConfirmError = true,
                            serverInternalError = it.data
                        )
                    } else {
                        state.value = state.value.copy(isConfirmLoading = false, isConfirmError = true)
                    }
                }

                is Response.Loading -> {
                    // Loading clears the error flag, so a retry hides the old error while it runs.
                    // The previous confirmResult stays until a Success replaces it.
                    state.value = state.value.copy(isConfirmLoading = true, isConfirmError = false)
                }

                is Response.Success<*> -> {
                    // A payload that is not a ShebaTransferResponse becomes null here, so
                    // isConfirmSuccess stays false even though the call succeeded.
                    state.value = state.value.copy(
                        confirmResult = it.data as? ShebaTransferResponse,
                        isConfirmLoading = false,
                        isConfirmError = false
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    fun requestOtp(request: ShebaTransferRequestModel, force: Boolean) {
        // Run again only after an error, or when forced once a result is already present
        if (state.value.isRequestOtpError.not() && (state.value.isRequestOtpLoading || (state.value.requestOtpResult != null && !force))) return
        // Same guard and state handling as the confirm step, but the flow comes from the holder's
        // transferRequestFlow and writes only the OTP fields.
        requestShebaTransferOtpUseCase.transferRequestFlow(request).onEach {
            when (it) {
                is Response.Failed -> {
                    if (it.data is ServerErrorEvent) {
                        state.value = state.value.copy(
                            isRequestOtpLoading = false,
                            isRequestOtpError = true,
                            serverInternalError = it.data
                        )
                    } else {
                        state.value = state.value.copy(
                            isRequestOtpLoading = false,
                            isRequestOtpError = true
                        )
                    }
                }

                is Response.Loading -> {
                    // Clearing isRequestOtpError on Loading turns the sheet from error back to
                    // loading during a retry.
                    state.value = state.value.copy(
                        isRequestOtpLoading = true,
                        isRequestOtpError = false
                    )
                }

                is Response.Success<*> -> {
                    state.value = state.value.copy(
                        requestOtpResult = it.data as? RequestShebaTransferOtpResponse,
                        isRequestOtpLoading = false,
                        isRequestOtpError = false
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Resets the OTP fields and the shared server error but leaves the confirm fields as they are.
     * With the result gone, the next requestOtp runs without needing force.
     */
    fun clearTransfer() {
        state.value = state.value.copy(
            requestOtpResult = null,
            isRequestOtpLoading = false,
            isRequestOtpError = false,
            serverInternalError = null
        )
    }

    /**
     * Mirrors clearTransfer for the confirm step only. The next confirmShebaTransfer then runs
     * without force.
     */
    fun clearConfirm() {
        state.value = state.value.copy(
            confirmResult = null,
            isConfirmLoading = false,
            isConfirmError = false,
            serverInternalError = null
        )
    }
}
