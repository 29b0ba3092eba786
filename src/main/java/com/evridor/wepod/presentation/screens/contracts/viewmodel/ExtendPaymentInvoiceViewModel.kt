/*
 * Fetches an extend-payment invoice for a contract discount through the repository and exposes the
 * outcome as Compose-observable screen state. Callers can invoke call repeatedly, and the status
 * guard decides whether a new request actually starts. The flow's emissions or its failure then
 * update the state.
 */
package com.evridor.wepod.presentation.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.ExtendPaymentInvoiceResponse
import com.evridor.wepod.presentation.screens.contracts.repository.ExtendPaymentInvoiceRepository
import com.evridor.wepod.presentation.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ExtendPaymentInvoiceViewModel(private val repository: ExtendPaymentInvoiceRepository) : ViewModel() {

    var state by mutableStateOf(ScreenState())

    fun call(force: Boolean, contractDiscountId: Long, contractId: Long?) {
        viewModelScope.launch {
            // Retry after a failure; otherwise fetch only when idle and there is no result yet or a refresh is forced
            if (state.status == CallStatus.FAILURE || (state.status != CallStatus.LOADING && (state.result == null || force))) {
                // This runs before any suspension, so a second call sees LOADING and skips. For
                // example, SUCCESS with a result and force true passes the guard and reloads.
                state = state.copy(status = CallStatus.LOADING)
                repository.extendPayment(contractDiscountId, contractId)
                    .catch {
                        // The copy keeps any earlier result, so old data stays available while the
                        // status reads FAILURE.
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest {
                        state = state.copy(status = CallStatus.SUCCESS, result = it)
                    }
            }
        }
    }

    data class ScreenState(
        val result: ExtendPaymentInvoiceResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
