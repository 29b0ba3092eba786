/*
 * Runs a pay-invoice-by-loan request through the repository and keeps its outcome in Compose state
 * that a screen reads with getState. call decides whether to start a request, marks LOADING, then
 * moves the state to SUCCESS with each emitted response, or to FAILURE if the flow throws.
 */
package com.evridor.wepod.presentation.screens.chat.bot.invoice.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.response.PayInvoiceResponse
import com.evridor.wepod.presentation.screens.chat.bot.invoice.repository.PayInvoiceByLoanRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PayInvoiceByLoanViewModel(private val repository: PayInvoiceByLoanRepository) :
    ViewModel() {

    private val state: MutableState<ScreenState> = mutableStateOf(ScreenState())
    data class ScreenState(
        val result: PayInvoiceResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun call(force: Boolean, invoiceId: Long?,token: String?,loanId: Long?) {
        viewModelScope.launch {
            // A FAILURE always retries. Otherwise LOADING blocks the request, and a held result
            // blocks it unless force is true: SUCCESS with a result and force false does nothing,
            // while force true reloads.
            if (getState().status == CallStatus.FAILURE ||
                (getState().status != CallStatus.LOADING && (getState().result == null || force))
            ) {
                setState(getState().copy(status = CallStatus.LOADING))
                repository.payInvoiceByLoan(invoiceId = invoiceId, token = token, loanId = loanId).catch {
                    setState(getState().copy(status = CallStatus.FAILURE))
                }.collectLatest {
                    // Each emitted response replaces the stored result.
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
