/*
 * Sends a request to pay an invoice with a loan and publishes its progress and response as Compose
 * state. call launches a coroutine in viewModelScope and checks the status and result gate. If the
 * gate passes, it marks LOADING and collects the repository flow: each emission stores the
 * response with SUCCESS, and an upstream error sets FAILURE. The screen reads screenState, which
 * is backed by a MutableState, so each write can recompose it.
 */
package com.evridor.wepod.ui.screens.chat.bot.invoice.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.PayInvoiceResponse
import com.evridor.wepod.ui.screens.chat.bot.invoice.repository.PayInvoiceByLoanRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PayInvoiceByLoanViewModel(private val repository: PayInvoiceByLoanRepository) : ViewModel() {
    /**
     * Replaced as a whole through copy, so result and status change together in one write.
     */
    data class PayInvoiceByLoanScreenState(
        val result: PayInvoiceResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    ) {
        override fun toString(): String {
            return "ScreenState(result=$result, status=$status)"
        }
    }

    private val state: MutableState<PayInvoiceByLoanScreenState> =
        mutableStateOf(PayInvoiceByLoanScreenState())
    var screenState: PayInvoiceByLoanScreenState
        get() = state.value
        set(value) {
            state.value = value
        }

    fun call(force: Boolean, invoiceId: Long?, payload: String?, loanId: Long?) {
        viewModelScope.launch {
            // Always retries after a failure; otherwise skips while loading or when a result exists unless forced
            if (screenState.status == CallStatus.FAILURE ||
                screenState.status != CallStatus.LOADING &&
                (screenState.result == null || force)
            ) {
                screenState = screenState.copy(status = CallStatus.LOADING)
                repository.payInvoiceByLoan(invoiceId, payload, loanId).catch {
                    // Only the status changes here, so a response from an earlier success stays in
                    // result alongside FAILURE.
                    screenState = screenState.copy(status = CallStatus.FAILURE)
                }.collectLatest {
                    screenState = screenState.copy(result = it, status = CallStatus.SUCCESS)
                }
            }
        }
    }
}
