/*
 * Tracks a single device-session termination: call launches the repository flow and writes
 * LOADING, then SUCCESS or FAILURE, into Compose state, recording which deviceId is being removed.
 */
package com.evridor.wepod.ui.screens.authentication.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.authentication.repository.TerminateSessionRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TerminateSessionViewModel(private val repository: TerminateSessionRepository) : ViewModel() {
    var state by mutableStateOf(ScreenState())

    /**
     * Because one result is shared across devices, after one successful termination a call with
     * another deviceId is skipped unless force is true or the status is FAILURE.
     */
    fun call(force: Boolean = false, deviceId: String) {
        viewModelScope.launch {
            // Runs unless a call is in flight; retries after failure or when forced
            if (state.status != CallStatus.LOADING &&
                (state.result == null || force) || state.status == CallStatus.FAILURE
            ) {
                // removingItem is set only here and is not reset afterwards, so it keeps the last
                // requested deviceId after success or failure.
                state = state.copy(
                    status = CallStatus.LOADING,
                    removingItem = deviceId
                )
                repository.terminate(deviceId)
                    .catch { state = state.copy(status = CallStatus.FAILURE) }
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
        val status: CallStatus = CallStatus.NOTHING,
        val removingItem: String? = null
    )
}
