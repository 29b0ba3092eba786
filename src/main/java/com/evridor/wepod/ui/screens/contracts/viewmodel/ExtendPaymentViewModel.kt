/*
 * Holds Compose-observable state for extending a contract payment and runs the request on the
 * ViewModel's coroutine scope. call launches a coroutine that checks the guard, sets the status to
 * LOADING, collects the repository flow and stores each emitted response with SUCCESS. If the flow
 * throws, it switches to FAILURE instead, and a later call retries.
 */
package com.evridor.wepod.ui.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.ExtendPaymentResponse
import com.evridor.wepod.ui.screens.contracts.repository.ExtendPaymentRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ExtendPaymentViewModel(
    private val repository: ExtendPaymentRepository,
) : ViewModel() {
    var screenState by mutableStateOf(ScreenState())

    data class ScreenState(
        val result: ExtendPaymentResponse? = null,
        val status: CallStatus = CallStatus.NOTHING
    )

    fun call(force: Boolean = false, contractId: Long, paymentId: Long) {
        viewModelScope.launch {
            // Retry after a failure, or load when idle and nothing is loaded yet or a refresh is forced
            if (screenState.status == CallStatus.FAILURE || (screenState.status != CallStatus.LOADING && (screenState.result == null || force))) {
                // LOADING is written before the flow starts, so a call made while this request is
                // still running fails the guard and starts no second request.
                screenState = screenState.copy(status = CallStatus.LOADING)
                repository.extendPayment(contractId, paymentId)
                    .catch {
                        // Only the status changes here, so an earlier response stays in result
                        // alongside FAILURE.
                        screenState = screenState.copy(status = CallStatus.FAILURE)
                    }
                    .collect {
                        screenState = screenState.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }
}
