/*
 * Fetches one invoice by its id and exposes it through Compose-observed ScreenState. The status
 * goes LOADING, then SUCCESS with the InvoiceModel or FAILURE.
 */
package com.evridor.wepod.ui.screens.chat.bot.invoice.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.data.model.InvoiceModel
import com.evridor.wepod.ui.screens.chat.bot.invoice.repository.InvoiceRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class InvoiceViewModel(
    private val repository: InvoiceRepository
) : ViewModel() {

    data class ScreenState(
        val result: InvoiceModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    var state by mutableStateOf(ScreenState())

    /**
     * invoiceId may be null and goes to the repository unchanged. For example, after SUCCESS a
     * call with forceCall=false does nothing, while forceCall=true reloads.
     */
    fun call(forceCall: Boolean, invoiceId: Long?) {
        viewModelScope.launch {
            // Retry after a failure; otherwise load only when idle and nothing is loaded yet or a reload is forced
            if (state.status == CallStatus.FAILURE || (state.status != CallStatus.LOADING && (state.result == null || forceCall))) {
                // This is set before the repository call, so a call() made while the request runs
                // sees LOADING and skips.
                state = state.copy(status = CallStatus.LOADING)
                val flow = repository.getInvoice(invoiceId)
                flow.catch {
                    // Only the status changes here. A previously loaded invoice remains in result.
                    state = state.copy(status = CallStatus.FAILURE)
                }.collectLatest {
                    state = state.copy(result = it, status = CallStatus.SUCCESS)
                }
            }
        }
    }

}
