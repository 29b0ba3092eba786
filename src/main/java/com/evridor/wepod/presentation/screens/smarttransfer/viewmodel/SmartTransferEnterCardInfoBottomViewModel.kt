/*
 * Tracks two independent card-to-card network operations, an OTP request and a transfer, in one
 * ScreenState held by a MutableStateFlow that the screen observes. Each public call builds a
 * use-case flow and collects it in viewModelScope. Every Loading, Success or Error emission
 * replaces uiState with a copy that changes only that operation's fields, so the other operation's
 * fields survive. The three start methods differ only in which credentials they forward to
 * performTransfer, which holds the shared duplicate guard. resetState restores defaults for both
 * operations at once.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.wepod.data.model.response.ShaparakRequestOtpResponse
import com.evridor.wepod.data.model.response.ShaparakTransferResponse
import com.evridor.wepod.domain.usecase.smartTransfer.ShaparakRequestOtpUseCase
import com.evridor.wepod.domain.usecase.smartTransfer.ShaparakTransferUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Manages network state for card info bottom screen
 */
class SmartTransferEnterCardInfoBottomViewModel(
    private val shaparakRequestOtpUseCase: ShaparakRequestOtpUseCase,
    private val shaparakTransferUseCase: ShaparakTransferUseCase
) : ViewModel() {

    /**
     * Immutable snapshot of both operations; every update goes through copy, so fields an emission
     * does not name keep their previous values, e.g. an OTP error leaves an earlier
     * requestOtpResult in place.
     */
    data class ScreenState(
        // Request OTP
        val requestOtpResult: ShaparakRequestOtpResponse? = null,
        val isRequestOtpLoading: Boolean = false,
        val isRequestOtpError: Boolean = false,

        // Shaparak Transfer
        val transferResult: ShaparakTransferResponse? = null,
        val isTransferLoading: Boolean = false,
        val isTransferError: Boolean = false,
        val transferServerInternalError: ServerErrorEvent? = null,
    ) {
        // Helper computed properties
        val hasTransferServerError: Boolean
            get() = isTransferError && transferServerInternalError != null

        /**
         * True while a transfer is loading and also after a non-error result has arrived, so it
         * overlaps isTransferSuccess: with loading=false, error=false and a result present, both
         * are true.
         */
        val isTransferPending: Boolean
            get() = isTransferLoading || (!isTransferError && transferResult != null)

        /**
         * Success needs a result and neither flag set; a Success emission whose data is not a
         * ShaparakTransferResponse stores null as the result, so this reads false.
         */
        val isTransferSuccess: Boolean
            get() = !isTransferLoading && !isTransferError && transferResult != null
    }

    val uiState = MutableStateFlow(ScreenState())

    fun resetState() {
        uiState.value = ScreenState()
    }

    /**
     * Skips the call when a request is loading, or when a result already exists and forceRequest
     * is false; an error state always lets a retry through, e.g. a result present with
     * forceRequest=true sends a fresh request.
     */
    fun requestOtp(
        sourceCardId: String,
        destinationPan: String,
        amount: Long,
        forceRequest: Boolean = false,
    ) {
        val current = uiState.value

        if (current.isRequestOtpError) {
            // For error states, always allow retry
            // Continue to the request execution below
        } else if (current.isRequestOtpLoading || (current.requestOtpResult != null && !forceRequest)) {
            return
        }

        shaparakRequestOtpUseCase
            .requestShaparakOtp(
                pan = sourceCardId,
                destPan = destinationPan,
                amount = amount,
            ).onEach { state ->
                when (state) {
                    is Resource2.Loading -> {
                        // Loading clears the error flag but keeps any earlier result, so
                        // requestOtpResult can be stale until Success replaces it.
                        uiState.value =
                            uiState.value.copy(
                                isRequestOtpLoading = true,
                                isRequestOtpError = false,
                            )
                    }
                    is Resource2.Success -> {
                        uiState.value =
                            uiState.value.copy(
                                requestOtpResult = state.data,
                                isRequestOtpLoading = false,
                                isRequestOtpError = false,
                            )
                    }
                    is Resource2.Error -> {
                        uiState.value =
                            uiState.value.copy(
                                isRequestOtpLoading = false,
                                isRequestOtpError = true,
                            )
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Transfer authorised by the OTP passed as pin2, with descriptions; cvv2, expiry and
     * isSaveCard go through as null.
     */
    fun startTransfer(
        transferTransactionId: String,
        sourceCardId: String,
        destinationPan: String,
        amount: Long,
        pin2: String,
        transferFromDesc: String,
        transferToDesc: String,
    ) {
        performTransfer(
            requestId = transferTransactionId,
            pan = sourceCardId,
            destPan = destinationPan,
            amount = amount,
            otpCode = pin2,
            sourceDescription = transferFromDesc,
            destinationDescription = transferToDesc,
        )
    }

    /**
     * Transfer authorised by CVV2 alone; OTP, expiry, descriptions and isSaveCard go through as
     * null.
     */
    fun startTransferWithCvv2(
        transferTransactionId: String,
        cvv2: String,
        sourceCardId: String,
        destinationPan: String,
        amount: Long,
    ) {
        performTransfer(
            requestId = transferTransactionId,
            pan = sourceCardId,
            destPan = destinationPan,
            amount = amount,
            cvv2 = cvv2,
        )
    }

    /**
     * Forwards every field, for a card whose details are entered in full; isSaveCard may itself be
     * null.
     */
    fun startTransferWithCardDetails(
        transferTransactionId: String,
        sourceCardId: String,
        destinationPan: String,
        amount: Long,
        pin2: String,
        cvv2: String,
        expireMonth: String,
        expireYear: String,
        transferFromDesc: String,
        transferToDesc: String,
        isSaveCard: Boolean?,
    ) {
        performTransfer(
            requestId = transferTransactionId,
            pan = sourceCardId,
            destPan = destinationPan,
            amount = amount,
            otpCode = pin2,
            cvv2 = cvv2,
            expireMonthPostFix = expireMonth,
            expireYearPostFix = expireYear,
            sourceDescription = transferFromDesc,
            destinationDescription = transferToDesc,
            isSaveCard = isSaveCard,
        )
    }

    /**
     * Shared entry for all three transfer variants; optional arguments default to null so each
     * caller passes only what its method uses.
     */
    private fun performTransfer(
        requestId: String,
        pan: String,
        destPan: String,
        amount: Long,
        cvv2: String? = null,
        otpCode: String? = null,
        expireMonthPostFix: String? = null,
        expireYearPostFix: String? = null,
        sourceDescription: String? = null,
        destinationDescription: String? = null,
        isSaveCard: Boolean? = null,
    ) {
        // Only an in-flight transfer blocks a new one; unlike requestOtp, a stored result or error
        // does not, so calling again after success starts another transfer.
        if (uiState.value.isTransferLoading) return

        shaparakTransferUseCase
            .invoke(
                requestId = requestId,
                cvv2 = cvv2,
                pan = pan,
                destPan = destPan,
                amount = amount,
                otpCode = otpCode,
                expireMonthPostFix = expireMonthPostFix,
                expireYearPostFix = expireYearPostFix,
                sourceDescription = sourceDescription,
                destinationDescription = destinationDescription,
                isSaveCard = isSaveCard,
            ).onEach { state ->
                when (state) {
                    is Resource2.Loading -> {
                        // Starting a transfer clears the previous error and server error event but
                        // leaves transferResult, so isTransferPending is true from here either
                        // way.
                        uiState.value =
                            uiState.value.copy(
                                isTransferLoading = true,
                                isTransferError = false,
                                transferServerInternalError = null,
                            )
                    }
                    is Resource2.Success -> {
                        uiState.value =
                            uiState.value.copy(
                                transferResult = state.data as? ShaparakTransferResponse,
                                isTransferLoading = false,
                                isTransferError = false,
                                transferServerInternalError = null,
                            )
                    }
                    is Resource2.Error -> {
                        // The server error event is kept only when the error's data is a
                        // ServerErrorEvent; otherwise it is null and hasTransferServerError stays
                        // false even though isTransferError is true.
                        uiState.value =
                            uiState.value.copy(
                                isTransferLoading = false,
                                isTransferError = true,
                                transferServerInternalError = state.data as? ServerErrorEvent,
                            )
                    }
                }
            }.launchIn(viewModelScope)
    }
}
