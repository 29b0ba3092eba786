/*
 * A Hilt ViewModel that runs a wallet-charge screen through two remote steps: requesting a
 * one-time password, then making a card transfer. Each step calls an injected use case and
 * collects what it returns in viewModelScope. The Loading, Success and Failed responses are folded
 * into one shared ScreenState held in a MutableStateFlow. The three public transfer methods differ
 * only in how they map their arguments onto the private call, which blocks overlapping transfers.
 * clearAllState resets both steps.
 */
package com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.ServerErrorEvent
import com.evridor.feature.smarttransfer.common.data.model.ShaparakRequestOtpResponse
import com.evridor.wepod.data.model.ShaparakTransferResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.fetch.DetailsServiceHolder
import app.fetch.TransferSession

@HiltViewModel
class ChargeWalletEnterCardInfoViewModel @Inject constructor(
    private val shaparakRequestOtpUseCase: DetailsServiceHolder,
    private val shaparakTransferUseCase: TransferSession
) : ViewModel() {

    /**
     * Public and mutable. Every update below copies the current value, so OTP fields and transfer
     * fields live side by side and a change to one step keeps the other's fields.
     */
    val state = MutableStateFlow(ScreenState())

    /**
     * Guard traced: with loading true and error false, the method returns early. With a stored
     * requestOtpResult and sendOtp false, it also returns, so sendOtp true is the only way to ask
     * again after a success. After a Failed response, loading is false and error is true, so a
     * retry goes through.
     */
    fun shaparakRequestOtp(
        requestId: String,
        walletId: String,
        amount: Long,
        sendOtp: Boolean
    ) {
        // Skip while a request is in flight, or when a result already exists and no resend was asked for
        if ((state.value.isRequestOtpError.not() && state.value.isRequestOtpLoading) || (state.value.requestOtpResult != null && sendOtp.not())) return

        val requestOtp = shaparakRequestOtpUseCase(
            requestId = requestId,
            walletId = walletId,
            amount = amount
        )

        viewModelScope.launch {
            requestOtp.collect {
                // Failed leaves any earlier requestOtpResult in place, so isRequestOtpSuccess
                // turns false through the error flag rather than through the result.
                when (it) {
                    is Response.Success -> state.value = state.value.copy(
                        isRequestOtpLoading = false,
                        requestOtpResult = it.data as ShaparakRequestOtpResponse?,
                        isRequestOtpError = false
                    )

                    is Response.Failed -> state.value = state.value.copy(
                        isRequestOtpLoading = false,
                        isRequestOtpError = true
                    )

                    is Response.Loading -> state.value = state.value.copy(
                        isRequestOtpLoading = true,
                        isRequestOtpError = false
                    )
                }
            }
        }
    }

    /**
     * Shaparak card path: walletId goes in as depositNumber and the PIN as internalToken. Every
     * destination field stays null.
     */
    fun transferWithShaparakCard(
        requestId: String,
        walletId: String,
        panAuthToken: String,
        cardPin: String,
        amount: Long,
        deviceProfile: String
    ) {
        call(
            requestId = requestId,
            depositNumber = walletId,
            panAuthToken = panAuthToken,
            internalToken = cardPin,
            amount = amount,
            deviceProfile = deviceProfile
        )
    }

    /**
     * Digital card path: no depositNumber is sent. The depositNumber argument becomes depositCode,
     * and sourceShebaNo is passed as desShebaNo.
     */
    fun transferWithDigitalCard(
        requestId: String,
        panAuthToken: String,
        tspHashPin: String,
        amount: Long,
        depositNumber: String,
        myCardMaskedInfo: String,
        sourceShebaNo: String,
        deviceProfile: String
    ) {
        call(
            requestId = requestId,
            panAuthToken = panAuthToken,
            internalToken = tspHashPin,
            amount = amount,
            depositCode = depositNumber,
            cardPanMask = myCardMaskedInfo,
            desShebaNo = sourceShebaNo,
            deviceProfile = deviceProfile
        )
    }

    /**
     * Internal card path: sourceDepositNumber fills depositNumber, while depositNumber fills
     * depositCode. sourceDepositName is passed as desDepositName and ibanNo as desShebaNo.
     */
    fun transferWithInternalCard(
        requestId: String,
        panAuthToken: String,
        tspHashPin: String,
        amount: Long,
        depositNumber: String,
        sourceDepositNumber: String,
        sourceDepositType: String,
        sourceDepositName: String,
        myCardMaskedInfo: String,
        ibanNo: String,
        bankIsEta: Boolean?,
        deviceProfile: String
    ) {
        call(
            requestId = requestId,
            depositNumber = sourceDepositNumber,
            panAuthToken = panAuthToken,
            internalToken = tspHashPin,
            amount = amount,
            depositCode = depositNumber,
            depositType = sourceDepositType,
            desDepositName = sourceDepositName,
            cardPanMask = myCardMaskedInfo,
            desShebaNo = ibanNo,
            bankIsEta = bankIsEta,
            deviceProfile = deviceProfile
        )
    }

    /**
     * Shared transfer path. Its arguments reach the use case by position, so their order here must
     * match the use case's parameter order.
     */
    private fun call(
        requestId: String,
        depositNumber: String? = null,
        panAuthToken: String? = null,
        internalToken: String? = null,
        amount: Long? = null,
        depositCode: String? = null,
        depositType: String? = null,
        desDepositName: String? = null,
        cardPanMask: String? = null,
        desShebaNo: String? = null,
        bankIsEta: Boolean? = null,
        deviceProfile: String
    ) {
        // Only an in-flight transfer blocks a call. An earlier success or error does not, so a new
        // transfer can start once the previous one finishes.
        if (state.value.isTransferLoading) return

        val transfer = shaparakTransferUseCase(
            requestId,
            depositNumber,
            panAuthToken,
            internalToken,
            amount,
            depositCode,
            depositType,
            desDepositName,
            cardPanMask,
            desShebaNo,
            bankIsEta,
            deviceProfile
        )

        viewModelScope.launch {
            transfer.collect {
                // Success clears serverInternalError. Loading resets only the error flag and keeps
                // the earlier transferResult and serverInternalError.
                when (it) {
                    is Response.Success -> state.value = state.value.copy(
                        isTransferLoading = false,
                        transferResult = it.data as? ShaparakTransferResponse,
                        isTransferError = false,
                        serverInternalError = null
                    )

                    is Response.Failed -> state.value =
                        if (it.data is ServerErrorEvent) {
                            // The is-check smart-casts it.data, so it can be stored as
                            // ServerErrorEvent.
                            state.value.copy(
                                isTransferLoading = false,
                                isTransferError = true,
                                serverInternalError = it.data
                            )
                        } else {
                            // Failure without a ServerErrorEvent keeps the previous
                            // serverInternalError and transferResult as they were.
                            state.value.copy(
                                isTransferLoading = false,
                                isTransferError = true
                            )
                        }

                    is Response.Loading -> state.value = state.value.copy(
                        isTransferLoading = true,
                        isTransferError = false
                    )
                }
            }
        }
    }

    /**
     * Clearing requestOtpResult here means the next shaparakRequestOtp call is no longer skipped
     * when sendOtp is false.
     */
    fun clearAllState() {
        state.value = ScreenState()
    }


    /**
     * Defaults describe an idle screen: no results, nothing loading, no errors.
     */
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
         * Example: result present, loading false, error false gives true. The same stored result
         * followed by a failed retry gives false, because the error flag is then true.
         */
        val isRequestOtpSuccess
            get() = requestOtpResult != null && isRequestOtpLoading.not() && isRequestOtpError.not()
        /**
         * Holds only after a Success response. A Failed or Loading response keeps transferResult
         * but sets the flags so this reads false.
         */
        val isTransferSuccess
            get() = transferResult != null && isTransferLoading.not() && isTransferError.not()
    }
}
