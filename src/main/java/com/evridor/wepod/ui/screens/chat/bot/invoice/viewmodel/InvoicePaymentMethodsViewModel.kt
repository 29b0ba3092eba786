/*
 * Loads an invoice's payment methods from the repository into Compose-observable state. The status
 * moves from LOADING to SUCCESS with the list or to FAILURE. The UI can call call() repeatedly,
 * and the guard inside decides whether a request actually runs.
 */
package com.evridor.wepod.ui.screens.chat.bot.invoice.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.chat.bot.invoice.repository.InvoicePaymentMethodsRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class InvoicePaymentMethodsViewModel(
    private val repository: InvoicePaymentMethodsRepository
) : ViewModel() {

    data class ScreenState(
        val result: ArrayList<*>? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    /**
     * Every step writes a copy of the previous ScreenState. Each write triggers recomposition, and
     * fields that are not named keep their old values.
     */
    var state by mutableStateOf(ScreenState())

    fun call(forceCall: Boolean, invoiceId: Long) {
        viewModelScope.launch {
            // Retry after a failure; otherwise load only when idle and nothing is loaded yet or a reload is forced
            if (state.status == CallStatus.FAILURE || (state.status != CallStatus.LOADING && (state.result == null || forceCall))) {
                state = state.copy(status = CallStatus.LOADING)
                val flow = repository.getPaymentMethods(invoiceId)
                // An error ends collection and changes only the status. Any earlier result stays
                // in place.
                flow.catch {
                    state = state.copy(status = CallStatus.FAILURE)
                }.collectLatest {
                    // Each emission replaces the list. collectLatest cancels handling of an older
                    // value when a newer one arrives.
                    state = state.copy(result = it, status = CallStatus.SUCCESS)
                }
            }
        }
    }

}
