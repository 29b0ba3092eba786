/*
 * Holds the observable state for applying a contract between two ids and starts the repository
 * call that fills it. call checks the current status and result, marks the state as loading, then
 * collects the repository flow, storing each emitted value as a success or any error as a failure.
 */
package com.evridor.wepod.ui.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.contracts.repository.ApplyContractRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ApplyContractViewModel constructor(
    private val repository: ApplyContractRepository
) : ViewModel() {
    /**
     * A null result means nothing has loaded yet, and Compose readers recompose on every
     * reassignment.
     */
    var state by mutableStateOf(ScreenState())
    fun call(
        force: Boolean = false,
        contractId:Long,
        firstId:Long,
        secondId:Long) {
        viewModelScope.launch {
            // Retry after a failure, or load when idle and there is no result yet or a reload is forced
            if (
                state.status == CallStatus.FAILURE ||
                (state.status != CallStatus.LOADING && (state.result == null || force))
            ) {
                // This is set before collection starts, so another call made while the flow runs
                // sees LOADING and is skipped.
                state = state.copy(status = CallStatus.LOADING)
                repository.applyContract(contractId = contractId,fromId = firstId, toId = secondId)
                    .catch { state = state.copy(status = CallStatus.FAILURE) }
                    .collectLatest {
                        state =
                            state.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )
}
