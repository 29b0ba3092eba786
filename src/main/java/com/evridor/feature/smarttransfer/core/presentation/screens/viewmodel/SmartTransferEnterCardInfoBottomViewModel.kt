package com.evridor.feature.smarttransfer.core.presentation.screens.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.TransferSession
import com.evridor.core.common.util.EncryptionUtil
import com.evridor.core.common.util.Response
import com.evridor.feature.smarttransfer.common.data.model.ShaparakRequestOtpResponse
import com.evridor.wepod.data.model.ShaparakTransferResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import usecase.ShaparakRequestOtpUseCase

/**
 * The card-to-card transfer's card step (in no V3 file; its Hilt keys are in the first commit; written from its V2
 * twin): asks the second PIN, then sends the transfer with the card secrets sealed for the request id they go with.
 */
@HiltViewModel
class SmartTransferEnterCardInfoBottomViewModel @Inject constructor(
    private val shaparakRequestOtpUseCase: ShaparakRequestOtpUseCase,
    private val transferSession: TransferSession,
) : ViewModel() {

    val uiState = MutableStateFlow(UiState())

    fun requestOtp(sourceCardId: String, destinationPan: String, amount: Long) {
        if (uiState.value.isOtpLoading) return
        shaparakRequestOtpUseCase(sourceCardId, destinationPan, amount).onEach { result ->
            uiState.value = when (result) {
                is Response.Loading -> uiState.value.copy(isOtpLoading = true, isOtpError = false)
                is Response.Success -> uiState.value.copy(isOtpLoading = false, otpResult = result.data as? ShaparakRequestOtpResponse)
                is Response.Failed -> uiState.value.copy(isOtpLoading = false, isOtpError = true)
            }
        }.launchIn(viewModelScope)
    }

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
        if (uiState.value.isTransferLoading) return
        val requestId = UUID.randomUUID().toString()
        transferSession(
            transferTransactionId, cvv2.takeIf { it.isNotEmpty() }?.let { EncryptionUtil.encrypt(it, requestId) }, sourceCardId,
            destinationPan, amount, EncryptionUtil.encrypt(pin2, requestId), expireMonth.ifEmpty { null }, expireYear.ifEmpty { null },
            transferFromDesc, transferToDesc, isSaveCard, requestId,
        ).onEach { result ->
            uiState.value = when (result) {
                is Response.Loading -> uiState.value.copy(isTransferLoading = true, isTransferError = false)
                is Response.Success -> uiState.value.copy(isTransferLoading = false, transferResult = result.data as? ShaparakTransferResponse)
                is Response.Failed -> uiState.value.copy(isTransferLoading = false, isTransferError = true)
            }
        }.launchIn(viewModelScope)
    }

    data class UiState(
        val otpResult: ShaparakRequestOtpResponse? = null,
        val isOtpLoading: Boolean = false,
        val isOtpError: Boolean = false,
        val transferResult: ShaparakTransferResponse? = null,
        val isTransferLoading: Boolean = false,
        val isTransferError: Boolean = false,
    )
}
