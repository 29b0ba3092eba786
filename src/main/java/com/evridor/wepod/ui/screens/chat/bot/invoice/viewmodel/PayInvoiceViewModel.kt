/*
 * Sends a request to pay an invoice and keeps its progress and response in Compose state that
 * screens read through screenState. call launches in viewModelScope and runs only when the gate
 * allows it. It then marks LOADING and collects the repository flow, storing each emitted response
 * with SUCCESS or setting FAILURE when the flow throws. The setter writes a MutableState, so each
 * update can recompose the observing screen.
 */
package com.evridor.wepod.ui.screens.chat.bot.invoice.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.PayInvoiceResponse
import com.evridor.wepod.ui.screens.chat.bot.invoice.repository.PayInvoiceRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PayInvoiceViewModel(private val repository: PayInvoiceRepository) : ViewModel() {
    data class PayInvoiceScreenState(
        val result: PayInvoiceResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    ) {
        override fun toString(): String {
            return "ScreenState(result=$result, status=$status)"
        }
    }

    private val state: MutableState<PayInvoiceScreenState> =
        mutableStateOf(PayInvoiceScreenState())
    var screenState: PayInvoiceScreenState
        get() = state.value
        set(value) {
            state.value = value
        }

    fun call(force: Boolean, invoiceId: Long?, payload: String?) {
        viewModelScope.launch {
            // Always retries after a failure; otherwise skips while loading or when a result exists unless forced
            if (screenState.status == CallStatus.FAILURE || screenState.status != CallStatus.LOADING &&
                (screenState.result == null || force)
            ) {
                // For example, with status SUCCESS and a stored result, call(false, ...) is
                // skipped, while call(true, ...) runs the payment again.
                screenState = screenState.copy(status = CallStatus.LOADING)
                repository.payInvoice(invoiceId, payload).catch {
                    // Leaves result untouched, so an earlier response remains readable next to
                    // FAILURE.
                    screenState = screenState.copy(status = CallStatus.FAILURE)
                }.collectLatest {
                    screenState = screenState.copy(result = it, status = CallStatus.SUCCESS)
                }
            }
        }
    }
}
