/*
 * Runs a physical card PIN reset from Compose UI: call collects the repository flow in
 * viewModelScope and records each stage in uiState, and resetState clears it back to idle.
 */
package com.evridor.wepod.ui.screens.digitalaccount.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.ui.screens.digitalaccount.repository.ResetPhysicalCardPinRepository
import com.evridor.wepod.ui.util.CallStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ResetPhysicalCardPinViewModel(
    private val repository: ResetPhysicalCardPinRepository,
) :
    ViewModel() {

    data class ScreenState(
        val result: Any? = null,
        val status: CallStatus = CallStatus.NOTHING,
    )

    /**
     * Observable Compose state that is never mutated in place; each change assigns a new
     * ScreenState copy.
     */
    var uiState by mutableStateOf(ScreenState())

    fun resetState() {
        uiState = ScreenState()
    }

    /**
     * FAILURE lets any call retry; when the status is NOTHING with no result, call(false) also
     * runs, as it does after resetState.
     */
    fun call(reload: Boolean) {
        viewModelScope.launch {
            // Skip while a request is running, or when a result exists and no reload was asked for
            if (uiState.status == CallStatus.FAILURE ||
                (uiState.status != CallStatus.LOADING && (uiState.result == null || reload))
            ) {
                uiState = uiState.copy(status = CallStatus.LOADING)
                repository.resetPhysicalCardPin()
                    .catch {
                        // The status becomes FAILURE but result keeps any value from an earlier
                        // success.
                        uiState = uiState.copy(status = CallStatus.FAILURE)
                    }
                    .collectLatest { result ->
                        uiState = uiState.copy(result = result, status = CallStatus.SUCCESS)
                    }
            }
        }
    }
}
