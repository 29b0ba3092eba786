/*
 * Loads a partial-payment invoice for a contract and invoice pair into Compose-observed state,
 * which screens read as result plus status. `call` applies the same retry guard, sets LOADING,
 * then collects the repository flow, recording SUCCESS with each emission or FAILURE on an
 * exception.
 */
package com.evridor.wepod.ui.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.PartialPaymentInvoiceResponse
import com.evridor.wepod.ui.screens.contracts.repository.PartialPaymentInvoiceRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PartialPaymentInvoiceViewModel(
    private val repository: PartialPaymentInvoiceRepository
) : ViewModel() {

    var state by mutableStateOf(ScreenState())

    fun call(
        force: Boolean,
        contractId: Long,
        invoiceId: Long
    ) {
        viewModelScope.launch {
            // A LOADING request blocks new calls unless the last status was FAILURE, and force
            // only matters once a result is already held.
            if (
                (state.status != CallStatus.LOADING && (state.result == null || force)) ||
                state.status == CallStatus.FAILURE
            ) {
                state = state.copy(status = CallStatus.LOADING)
                repository.getPartialPaymentInvoice(contractId, invoiceId)
                    .catch {
                        // `catch` handles only exceptions thrown upstream of it, so the prior
                        // result stays visible alongside FAILURE.
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest { result ->
                        state = state.copy(result = result, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    data class ScreenState(
        val result: PartialPaymentInvoiceResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

}
