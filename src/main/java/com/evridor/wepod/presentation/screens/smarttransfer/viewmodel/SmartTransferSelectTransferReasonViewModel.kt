/*
 * Keeps the transfer-reason screen's chosen reason and navigating flag in one Compose-observed
 * state, replaced as a whole on every change so observers recompose.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.evridor.wepod.model.response.SmartTransferReasonResponse

class SmartTransferSelectTransferReasonViewModel() :
    ViewModel() {
    var state by mutableStateOf(ScreenState())

    /**
     * Try to reset current state.
     */
    fun reset() {
        // Drops both the chosen reason and the navigating flag back to defaults.
        state = ScreenState()
    }

    fun setNavigating(value: Boolean) {
        state = state.copy(isNavigating = value)
    }

    fun selectReason(bank: SmartTransferReasonResponse) {
        // Only the reason changes; isNavigating keeps its current value.
        state = state.copy(selectedReason = bank)
    }

    data class ScreenState(
        val selectedReason: SmartTransferReasonResponse? = null,
        val isNavigating: Boolean = false
    )
}
