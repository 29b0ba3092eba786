/*
 * Tracks one partial installment payment request for the UI. `call` launches a coroutine, sets
 * state to LOADING and collects the repository flow, storing each emitted response with SUCCESS or
 * switching to FAILURE if the flow throws.
 */
package com.evridor.wepod.ui.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.model.PartialPayInstallmentResponseModel
import com.evridor.wepod.ui.screens.contracts.repository.PartialPayInstallmentRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PartialPayInstallmentViewModel(
    private val repository: PartialPayInstallmentRepository
) : ViewModel() {
    var state by mutableStateOf(ScreenState())

    fun call(force: Boolean = false, installmentId: Long?, amount: Long) {
        viewModelScope.launch {
            // Runs only when nothing is loading and either no result exists or force is set, and
            // it always reruns after a FAILURE; for example, SUCCESS with a result and force false
            // is skipped.
            if (
                (state.status != CallStatus.LOADING && (state.result == null || force)) ||
                state.status == CallStatus.FAILURE
            ) {
                state = state.copy(status = CallStatus.LOADING)
                repository.partialPayInstallment(installmentId , amount)
                    .catch {
                        // The earlier result stays in state on failure, since only the status is
                        // changed.
                        state = state.copy(status = CallStatus.FAILURE)
                    }.collectLatest {
                        state = state.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    data class ScreenState(
        val result: PartialPayInstallmentResponseModel? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
