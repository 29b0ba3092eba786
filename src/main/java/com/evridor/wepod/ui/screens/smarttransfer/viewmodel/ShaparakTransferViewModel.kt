/*
 * Runs card-to-card transfers for a Compose screen and exposes their progress as one immutable
 * ScreenState held in Compose state. Each of the three transfer methods launches a coroutine in
 * viewModelScope and does nothing if a transfer is already LOADING. Otherwise it marks LOADING and
 * collects the repository's transfer flow, setting FAILURE on an error or storing each emitted
 * response with SUCCESS. The three methods differ only in which card fields they pass to
 * repository.transfer. All reads and writes go through getState and setState, which swap the whole
 * state object.
 */
package com.evridor.wepod.ui.screens.smarttransfer.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.ShaparakTransferResponse
import com.evridor.wepod.ui.screens.smarttransfer.repository.ShaparakTransferRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ShaparakTransferViewModel(
    private val repository: ShaparakTransferRepository
) : ViewModel() {
    /**
     * Held in a Compose MutableState so that composables reading getState() recompose when the
     * value is replaced. Updates always go through copy, never by changing fields.
     */
    private val state: MutableState<ScreenState> = mutableStateOf(ScreenState())

    fun getState() = state.value

    /**
     * This is public, so code outside this class can also replace the state. Any status other than
     * LOADING lets the next transfer start.
     */
    fun setState(currentState: ScreenState) {
        state.value = currentState
    }

    fun transferWithInternalCard(
        transferTransactionId: String,
        sourceCardId: String,
        destinationPan: String,
        amount: Long,
        pin2: String,
        cvv2: String,
        expireMonth: String,
        expireYear:String,
        transferFromDesc: String,
        transferToDesc: String,
        hasMobileNumber:Boolean?
    ) {
        viewModelScope.launch {
            // This guard drops a repeated request while one is in flight. Status stays LOADING
            // until the catch or collect block below changes it.
            if (getState().status != CallStatus.LOADING) {
                setState(getState().copy(status = CallStatus.LOADING))
                repository.transfer(
                        transferTransactionId = transferTransactionId,
                        cardCvv2 = cvv2,
                        sourceCardId = sourceCardId,
                        destinationCardNumber = destinationPan,
                        amount = amount,
                        cardPin2 = pin2,
                        cardExpiredMonth = expireMonth,
                        cardExpiredYear =expireYear,
                        transactionFromDesc = transferFromDesc,
                        transactionToDesc = transferToDesc,
                        hasMobileNumber = hasMobileNumber
                    ).catch {
                        // catch only sees errors from the repository flow. Because copy keeps the
                        // other fields, an earlier successful result stays in state alongside
                        // FAILURE.
                        setState(getState().copy(status = CallStatus.FAILURE))
                    }
                    .collect {
                        // Each emission overwrites result. If the flow emitted two responses, only
                        // the second would remain, still with SUCCESS.
                        setState(
                            getState().copy(
                                result = it,
                                status = CallStatus.SUCCESS
                            )
                        )
                    }
            }
        }

    }

    /**
     * This omits cvv2, expiry and hasMobileNumber, so repository.transfer must supply default
     * values for those parameters.
     */
    fun transferWithDigitalCard(
        transferTransactionId: String,
        sourceCardId: String,
        destinationPan: String,
        amount: Long,
        pin2: String,
        transferFromDesc: String,
        transferToDesc: String,
    ){
        viewModelScope.launch {
            if (getState().status != CallStatus.LOADING) {
                setState(getState().copy(status = CallStatus.LOADING))
                repository.transfer(
                        transferTransactionId = transferTransactionId,
                        sourceCardId = sourceCardId,
                        destinationCardNumber = destinationPan,
                        amount = amount,
                        cardPin2 = pin2,
                        transactionFromDesc = transferFromDesc,
                        transactionToDesc = transferToDesc
                    ).catch {
                        setState(getState().copy(status = CallStatus.FAILURE))
                    }
                    .collect {
                        setState(
                            getState().copy(
                                result = it,
                                status = CallStatus.SUCCESS
                            )
                        )
                    }
            }
        }

    }

    /**
     * Only cvv2 is sent here, with no pin2, expiry or descriptions. Everything else falls to the
     * repository's defaults.
     */
    fun transferWithShaparakCard(
        transferTransactionId: String,
        cvv2: String,
        sourceCardId: String,
        destinationPan: String,
        amount: Long
    ) {
        viewModelScope.launch {
            if (getState().status != CallStatus.LOADING) {
                setState(getState().copy(status = CallStatus.LOADING))
                repository.transfer(
                        transferTransactionId = transferTransactionId,
                        cardCvv2 = cvv2,
                        sourceCardId = sourceCardId,
                        destinationCardNumber = destinationPan,
                        amount = amount
                    ).catch {
                        setState(getState().copy(status = CallStatus.FAILURE))
                    }
                    .collect {
                        setState(
                            getState().copy(
                                result = it,
                                status = CallStatus.SUCCESS
                            )
                        )
                    }
            }
        }
    }

    /**
     * The defaults (null result, NOTHING) mean no transfer has been attempted. A FAILURE state can
     * still carry a non-null result from an earlier success.
     */
    data class ScreenState(
        val result: ShaparakTransferResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
       )
}
