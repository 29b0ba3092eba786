/*
 * Drives one terminate-all-sessions request for a Compose screen: call starts the repository flow
 * in viewModelScope and mirrors its progress into the observable state, which moves from NOTHING
 * to LOADING and then to SUCCESS or FAILURE.
 */
package com.evridor.wepod.ui.screens.authentication.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.authentication.repository.TerminateAllSessionsRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TerminateAllSessionsViewModel(private val repository: TerminateAllSessionsRepository) :
    ViewModel() {

    var state by mutableStateOf(ScreenState())

    /**
     * The guard parses as (not LOADING and (no result or force)) or FAILURE; e.g. after a success
     * with a stored result, call(terminateAll = true) is skipped, while call(force = true,
     * terminateAll = true) runs again.
     */
    fun call(force: Boolean = false, terminateAll: Boolean) {
        viewModelScope.launch {
            // Runs unless a call is in flight; retries after failure or when forced
            if (state.status != CallStatus.LOADING &&
                (state.result == null || force) || state.status == CallStatus.FAILURE
            ) {
                state = state.copy(status = CallStatus.LOADING)
                repository.call(terminateAll)
                    .catch {
                        // The earlier result is kept on failure; only the status changes.
                        state = state.copy(
                            status = CallStatus.FAILURE
                        )
                    }
                    .collectLatest {
                        state = state.copy(
                            result = it,
                            status = CallStatus.SUCCESS
                        )
                    }
            }
        }
    }

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING
    )
}
