/*
 * Drives a card-payment screen in two stages. First it asks one use case for a one-time password
 * for a source card, destination PAN and amount. Then it submits the transfer through a second use
 * case. Both calls return flows of Resource2 values collected in viewModelScope, and each Loading,
 * Success or Error emission is folded into one immutable ScreenState held in a state flow. The
 * three public submit methods differ only in which card fields they pass, and all of them go
 * through one private method that refuses a second transfer while one is loading.
 */
package com.evridor.wepod.presentation.screens.deposit.viewmodel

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

class ChargeWalletEnterCardInfoViewModel(
    private val requestOtpUseCase: ShaparakRequestOtpUseCase,
    private val transferUseCase: ShaparakTransferUseCase,
) : ViewModel() {

    /**
     * Each update copies the current ScreenState, so fields not named in a branch keep their
     * earlier values.
     */
    private val _uiState = MutableStateFlow(ScreenState())
    val uiState = _uiState

    fun resetState() {
        // Restores every result and flag to its default, so an earlier OTP result no longer blocks
        // the next requestOtp call.
        _uiState.value = ScreenState()
    }

    fun requestOtp(
        sourceCardId: String,
        destinationPan: String,
        amount: Long,
        isForceFetch: Boolean,
    ) {
        // Runs only when no request is in flight or the last one failed, and when either no OTP
        // result is stored or the caller forces a refetch. For example, with isRequestOtpLoading
        // true and isRequestOtpError false the call is ignored. After an Error (loading false,
        // error true) it runs if the result is null. With a stored result and isForceFetch false
        // it is skipped even when idle.
        if ((_uiState.value.isRequestOtpError || !_uiState.value.isRequestOtpLoading) &&
            (_uiState.value.requestOtpResult == null || isForceFetch)
        ) {
            requestOtpUseCase.requestShaparakOtp(sourceCardId, destinationPan, amount)
                .onEach {
                    when (it) {
                        is Resource2.Success -> {
                            _uiState.value = _uiState.value.copy(
                                requestOtpResult = it.data,
                                isRequestOtpLoading = false,
                                isRequestOtpError = false,
                            )
                        }

                        is Resource2.Error -> {
                            // The earlier requestOtpResult is kept on error, but isRequestOtpReady
                            // reports false while the error flag is set.
                            _uiState.value =
                                _uiState.value.copy(
                                    isRequestOtpLoading = false,
                                    isRequestOtpError = true,
                                )
                        }

                        is Resource2.Loading -> {
                            // Loading clears the error flag, so a retry no longer shows as failed.
                            _uiState.value =
                                _uiState.value.copy(
                                    isRequestOtpLoading = true,
                                    isRequestOtpError = false,
                                )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    /**
     * Passes no CVV2 or expiry fields, so performTransfer sends those as null.
     */
    fun submitTransfer(
        transferTransactionId: String,
        sourceCardId: String,
        destinationPan: String,
        toAmount: Long,
        pin2: String,
        transferFromDesc: String,
        transferToDesc: String,
    ) {
        performTransfer(
            transactionId = transferTransactionId,
            fromCardId =
                sourceCardId,
            toNumber =
                destinationPan,
            toAmount = toAmount,
            toPinPassword = pin2,
            transferFromDesc = transferFromDesc,
            transferToDesc = transferToDesc,
        )
    }

    /**
     * Sends the full card data, CVV2 and expiry month and year, plus the nullable card-to-card
     * flag.
     */
    fun submitTransferWithCard(
        transferTransactionId: String,
        sourceCardId: String,
        destinationPan: String,
        toAmount: Long,
        pin2: String,
        cvv2: String,
        expireMonth: String,
        expireYear: String,
        transferFromDesc: String,
        transferToDesc: String,
        transactionIsCardToCard: Boolean?,
    ) {
        performTransfer(
            transactionId = transferTransactionId,
            transactionCvv2 = cvv2,
            fromCardId = sourceCardId,
            toNumber = destinationPan,
            toAmount = toAmount,
            toPinPassword = pin2,
            transactionExpireMonth = expireMonth,
            transactionExpireYear = expireYear,
            transferFromDesc = transferFromDesc,
            transferToDesc = transferToDesc,
            transactionIsCardToCard = transactionIsCardToCard,
        )
    }

    /**
     * Sends only the transaction id, CVV2, source card, destination and amount; the PIN and
     * descriptions go as null.
     */
    fun submitTransferWithCvv(
        transferTransactionId: String,
        cvv2: String,
        sourceCardId: String,
        destinationPan: String,
        toAmount: Long,
    ) {
        performTransfer(
            transactionId = transferTransactionId,
            transactionCvv2 = cvv2,
            fromCardId = sourceCardId,
            toNumber = destinationPan,
            toAmount = toAmount,
        )
    }

    /**
     * Every field except transactionId defaults to null, so each submit variant names only the
     * values it has.
     */
    private fun performTransfer(
        transactionId: String?,
        transactionCvv2: String? = null,
        fromCardId: String? = null,
        toNumber: String? = null,
        toAmount: Long? = null,
        toPinPassword: String? = null,
        transactionExpireMonth: String? = null,
        transactionExpireYear: String? = null,
        transferFromDesc: String? = null,
        transferToDesc: String? = null,
        transactionIsCardToCard: Boolean? = null,
    ) {
        // A call made while a transfer is loading is dropped, not queued. After a failure
        // isTransferLoading is false again, so a retry goes through.
        if (!_uiState.value.isTransferLoading) {
            transferUseCase(
                transactionId = transactionId,
                transactionCvv2 = transactionCvv2,
                fromCardId = fromCardId,
                toNumber = toNumber,
                toAmount = toAmount,
                toPinPassword = toPinPassword,
                transactionExpireMonth = transactionExpireMonth,
                transactionExpireYear = transactionExpireYear,
                transferFromDesc = transferFromDesc,
                transferToDesc = transferToDesc,
                transactionIsCardToCard = transactionIsCardToCard,
            )
                .onEach {
                    when (it) {
                        is Resource2.Success -> {
                            // The safe cast turns data of any other type into a null
                            // transferResult, which keeps isTransferReady false.
                            _uiState.value = _uiState.value.copy(
                                transferResult = it.data as? ShaparakTransferResponse,
                                isTransferLoading = false,
                                isTransferError = false,
                            )
                        }

                        is Resource2.Error -> {
                            // Only a ServerErrorEvent payload is stored. Any other error leaves
                            // serverInternalError as it was, including one kept from an earlier
                            // failure.
                            if (it.data is ServerErrorEvent) {
                                _uiState.value =
                                    _uiState.value.copy(
                                        isTransferLoading = false,
                                        isTransferError = true,
                                        serverInternalError = it.data,
                                    )
                            } else {
                                _uiState.value =
                                    _uiState.value.copy(
                                        isTransferLoading = false,
                                        isTransferError = true,
                                    )
                            }
                        }

                        is Resource2.Loading -> {
                            // The previous transferResult stays during loading, and
                            // isTransferReady is false until the next Success.
                            _uiState.value =
                                _uiState.value.copy(
                                    isTransferLoading = true,
                                    isTransferError = false,
                                )
                        }
                    }
                }.launchIn(viewModelScope)
        }
    }

    data class ScreenState(
        val requestOtpResult: ShaparakRequestOtpResponse? = null,
        val isRequestOtpLoading: Boolean = false,
        val isRequestOtpError: Boolean = false,
        val transferResult: ShaparakTransferResponse? = null,
        val isTransferLoading: Boolean = false,
        val isTransferError: Boolean = false,
        val serverInternalError: ServerErrorEvent? = null
    ) {
        /**
         * True only when a non-null OTP result is stored and the latest emission was neither
         * Loading nor Error.
         */
        val isRequestOtpReady: Boolean
            get() = requestOtpResult != null && !isRequestOtpLoading && !isRequestOtpError

        /**
         * True only when a non-null transfer result is stored and the latest transfer emission was
         * neither Loading nor Error.
         */
        val isTransferReady: Boolean
            get() = transferResult != null && !isTransferLoading && !isTransferError
    }
}
