/*
 * Submits a card-to-card transfer through ShaparakTransferUseCase and publishes its progress and
 * outcome as a ScreenState flow. The three public entry points differ only in which optional
 * fields they fill. Each one funnels into the private call, which forwards every argument and
 * sends null for the unused ones. call collects the use case's Resource flow in viewModelScope and
 * maps the emissions onto status, the response and, for errors carrying a ServerErrorEvent,
 * serverInternalError.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.data.model.ServerErrorEvent
import com.evridor.wepod.data.model.response.ShaparakTransferResponse
import com.evridor.wepod.domain.usecase.smartTransfer.ShaparakTransferUseCase
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ShaparakTransferViewModel(
    private val shaparakTransferUseCase: ShaparakTransferUseCase
) : ViewModel() {

    /**
     * serverInternalError is set only from an error whose data is a ServerErrorEvent, and nothing
     * in this class clears it again.
     */
    data class ScreenState(
        val result: ShaparakTransferResponse? = null,
        val status: CallStatus = CallStatus.NOTHING,
        val serverInternalError: ServerErrorEvent? = null
    )

    private val state = MutableStateFlow(ScreenState())
    val getState: MutableStateFlow<ScreenState> get() = state

    @Suppress("LongParameterList")
    private fun call(
        transferTransactionId: String,
        cvv2: String? = null,
        sourceCardId: String? = null,
        destinationPan: String? = null,
        amount: Long? = null,
        pin2: String? = null,
        expireMonth: String? = null,
        expireYear: String? = null,
        transferFromDesc: String? = null,
        transferToDesc: String? = null,
        remember: Boolean? = null
    ) {
        // Only an in-flight request blocks a new one, so a call is accepted as soon as status
        // leaves LOADING, whatever the earlier result was.
        if (state.value.status == CallStatus.LOADING) return

        // Arguments are passed by position, so this list must match the use case's parameter
        // order; parameters left at their defaults reach it as null.
        shaparakTransferUseCase(
            transferTransactionId,
            cvv2,
            sourceCardId,
            destinationPan,
            amount,
            pin2,
            expireMonth,
            expireYear,
            transferFromDesc,
            transferToDesc,
            remember
        ).onEach {
            when (it) {
                is Resource.Success -> {
                    state.value = state.value.copy(
                        status = CallStatus.SUCCESS,
                        result = it.data
                    )
                }
                is Resource.Error -> {
                    // The safe cast yields null for any other payload type, or for no payload,
                    // instead of throwing.
                    val se = it.data as? ServerErrorEvent
                    state.value = if (se != null) {
                        state.value.copy(status = CallStatus.FAILURE, serverInternalError = se)
                    } else {
                        // Any earlier serverInternalError and result are left as they were; only
                        // the status changes.
                        state.value.copy(status = CallStatus.FAILURE)
                    }
                }
                is Resource.Loading -> {
                    state.value = state.value.copy(status = CallStatus.LOADING)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Sends PIN2 and the descriptions with no cvv2, expiry or remember, which reach the use case
     * as null.
     */
    fun transfer(
        transferTransactionId: String,
        sourceCardId: String,
        destinationPan: String,
        amount: Long,
        pin2: String,
        transferFromDesc: String,
        transferToDesc: String
    ) = call(
        transferTransactionId = transferTransactionId,
        sourceCardId = sourceCardId,
        destinationPan = destinationPan,
        amount = amount,
        pin2 = pin2,
        transferFromDesc = transferFromDesc,
        transferToDesc = transferToDesc
    )

    /**
     * Fills every field that call accepts and passes remember through exactly as given, including
     * null.
     */
    fun transferWithCardDetails(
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
        remember: Boolean?
    ) = call(
        transferTransactionId = transferTransactionId,
        sourceCardId = sourceCardId,
        destinationPan = destinationPan,
        amount = amount,
        pin2 = pin2,
        cvv2 = cvv2,
        expireMonth = expireMonth,
        expireYear = expireYear,
        transferFromDesc = transferFromDesc,
        transferToDesc = transferToDesc,
        remember = remember
    )

    /**
     * Sends only cvv2 with the card, destination and amount; pin2, expiry, descriptions and
     * remember stay null.
     */
    fun transferWithCvv2(
        transferTransactionId: String,
        cvv2: String,
        sourceCardId: String,
        destinationPan: String,
        amount: Long
    ) = call(
        transferTransactionId = transferTransactionId,
        sourceCardId = sourceCardId,
        destinationPan = destinationPan,
        amount = amount,
        cvv2 = cvv2
    )
}
