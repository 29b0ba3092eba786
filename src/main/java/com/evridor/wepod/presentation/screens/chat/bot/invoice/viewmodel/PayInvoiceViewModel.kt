/*
 * Requests payment of an invoice through the repository and exposes the outcome as Compose state,
 * so composables reading getState recompose when it changes. call gates the request on the current
 * status and result, sets LOADING, then stores each emitted response with SUCCESS, or sets FAILURE
 * when the flow throws.
 */
package com.evridor.wepod.presentation.screens.chat.bot.invoice.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.response.PayInvoiceResponse
import com.evridor.wepod.presentation.screens.chat.bot.invoice.repository.PayInvoiceRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PayInvoiceViewModel(private val repository: PayInvoiceRepository) :
    ViewModel() {

    private val state: MutableState<ScreenState> = mutableStateOf(ScreenState())
    data class ScreenState(
        val result: PayInvoiceResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun call(force: Boolean, invoiceId: Long?,token: String?) {
        viewModelScope.launch {
            if (getState().status == CallStatus.FAILURE ||
                (getState().status != CallStatus.LOADING && (getState().result == null || force))
            ) {
                // Setting LOADING before collecting makes a repeated call during the request skip,
                // because the status check rejects LOADING.
                setState(getState().copy(status = CallStatus.LOADING))
                repository.payInvoice(invoiceId = invoiceId, token = token).catch {
                    // Only the status changes, so a result from an earlier success stays in the
                    // state.
                    setState(getState().copy(status = CallStatus.FAILURE))
                }.collectLatest {
                    setState(getState().copy(result = it, status = CallStatus.SUCCESS))
                }
            }
        }
    }

    fun getState(): ScreenState {
        return state.value
    }

    fun setState(s: ScreenState) {
        state.value = s
    }
}
