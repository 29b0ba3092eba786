/*
 * Drives a fingerprint enable or disable request for a Compose screen: call records the requested
 * flag, requests through the repository and updates state, while reset returns state to defaults
 * so the request can run again.
 */
package com.evridor.wepod.ui.screens.authentication.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.data.model.FingerPrintEnableDisableResponse
import com.evridor.wepod.ui.screens.authentication.repository.FingerprintEnableDisableRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FingerprintEnableDisableViewModel(
    private val repository: FingerprintEnableDisableRepository
) : ViewModel() {
    var state by mutableStateOf(ScreenState())


    fun call(force: Boolean, isEnabled: Boolean) {
        viewModelScope.launch {
            // Same guard as the add-update flow; after a success, a second toggle without force or
            // reset is ignored.
            if (
                state.status == CallStatus.FAILURE ||
                state.status != CallStatus.LOADING && (state.result == null || force)
            ) {
                // Stores the requested flag before the request, so enable shows what was asked
                // even if the call fails.
                state = state.copy(status = CallStatus.LOADING, enable = isEnabled)
                repository.call(isEnabled)
                    .catch { error ->
                        state = state.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest { result ->
                        state = state.copy(result = result, status = CallStatus.SUCCESS)
                    }
            }
        }
    }

    fun reset() {
        // Clearing result lets the next call pass the guard without force.
        state = ScreenState()
    }

    data class ScreenState(
        val result: FingerPrintEnableDisableResponse? = null,
        val status: CallStatus = CallStatus.NOTHING,
        val enable :Boolean? = null
    )
}
