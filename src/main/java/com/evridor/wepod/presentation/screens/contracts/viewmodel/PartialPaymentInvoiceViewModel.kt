/*
 * Fetches a partial payment invoice for a contract and exposes it as Compose-observable state.
 * call checks the status and stored result to decide whether to fetch. fetch sets LOADING, then
 * sets SUCCESS or FAILURE from the repository flow.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.PartialPaymentInvoiceResponse
import com.evridor.wepod.presentation.screens.contracts.repository.PartialPaymentInvoiceRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Note: used to request for a partial payment
 */
class PartialPaymentInvoiceViewModel(private val repository: PartialPaymentInvoiceRepository) :
    ViewModel() {
    data class ScreenState(
        val result: PartialPaymentInvoiceResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    var state: ScreenState by mutableStateOf(ScreenState())


    fun call(force: Boolean, contractId: Long, invoiceId: Long) {
        viewModelScope.launch {
            when {
                state.status == CallStatus.FAILURE -> fetch(contractId, invoiceId)
                state.status == CallStatus.LOADING -> Unit
                state.result == null || force -> fetch(contractId, invoiceId)
            }
        }
    }

    private suspend fun fetch(contractId: Long, invoiceId: Long) {
        // LOADING is set before collecting, so a second call made during the request falls into
        // the LOADING branch and is skipped.
        state = state.copy(status = CallStatus.LOADING)

        repository.fetchPartialPaymentInvoice(contractId, invoiceId)
            .catch {
                // On failure the previous result is kept and only the status changes, so the next
                // call retries.
                state = state.copy(status = CallStatus.FAILURE)
            }
            .collectLatest {
                // Each emission replaces the stored result.
                state = state.copy(result = it, status = CallStatus.SUCCESS)
            }
    }
}
