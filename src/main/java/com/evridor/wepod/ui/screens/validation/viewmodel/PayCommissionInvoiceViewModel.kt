/*
 * Runs the commission invoice payment request and exposes its progress as Compose-observable
 * state. call launches in viewModelScope, sets LOADING, and collects the repository flow, storing
 * each response with SUCCESS or setting FAILURE if the flow throws.
 */
package com.evridor.wepod.ui.screens.validation.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.response.PayCommissionResponse
import com.evridor.wepod.ui.screens.validation.repository.PayCommissionInvoiceRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PayCommissionInvoiceViewModel(
    private val repository: PayCommissionInvoiceRepository
) : ViewModel() {
    var state: ScreenState by mutableStateOf(ScreenState())

    fun call(forceRefresh: Boolean) {
        viewModelScope.launch {
            // After FAILURE, call always resends the request, while a SUCCESS with a stored
            // response resends the payment only when forceRefresh is true.
            if (state.status == CallStatus.FAILURE || (state.status != CallStatus.LOADING && (state.result == null || forceRefresh))) {
                state = state.copy(status = CallStatus.LOADING)
                repository.payCommissionInvoice()
                    .catch {
                        // The earlier result is kept; only status becomes FAILURE.
                        state = state.copy(status = CallStatus.FAILURE)
                    }.collect { result ->
                        state = state.copy(result = result, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    data class ScreenState(
        val result: PayCommissionResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
