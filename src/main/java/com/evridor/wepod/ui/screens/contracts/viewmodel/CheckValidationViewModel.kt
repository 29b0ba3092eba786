/*
 * Holds the observable state for a contract validation check and runs the repository call behind
 * it. call decides from status, result and force whether to load, then collects the repository
 * flow into a success result or a failure, and reset restores the initial empty state.
 */
package com.evridor.wepod.ui.screens.contracts.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.contracts.repository.CheckValidationRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CheckValidationViewModel constructor(
    private val repository: CheckValidationRepository
) : ViewModel() {
    var state by mutableStateOf(ScreenState())

    fun call(force: Boolean, contractId: Long) {
        viewModelScope.launch {
            // Retry after a failure, or load when idle and there is no result yet or a reload is forced
            if (
                state.status == CallStatus.FAILURE ||
                (state.status != CallStatus.LOADING && (state.result == null || force))
            ) {
                state = state.copy(status = CallStatus.LOADING)
                // On an error the previous result is kept and only the status becomes FAILURE, so
                // the next call retries.
                repository.checkValidation(contractId)
                    .catch { state = state.copy(status = CallStatus.FAILURE) }
                    .collectLatest {
                        state =
                            state.copy(result = it, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    fun reset() {
        // Because the result is null again, the next call loads even when force is false.
        state = ScreenState()
    }

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )
}
