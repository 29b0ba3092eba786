/*
 * Holds the reason picked on the transfer-reason screen and a navigation flag in
 * Compose-observable state. Selection and the flag update independently through copies, and
 * reset() clears both.
 */
package com.evridor.wepod.ui.screens.smarttransfer.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.evridor.wepod.model.response.SmartTransferReasonResponse

class SmartTransferSelectTransferReasonViewModel() :
    ViewModel() {

    data class ScreenState(
        val selectedReason: SmartTransferReasonResponse? = null,
        val isNavigating: Boolean = false
    )

    var screenState by mutableStateOf(ScreenState())

    fun reset() {
        screenState = ScreenState()
    }

    fun setNavigating(value: Boolean) {
        // Only the flag changes here, and the selected reason is kept.
        screenState = screenState.copy(isNavigating = value)
    }

    fun selectReason(bank: SmartTransferReasonResponse) {
        // Replaces any earlier choice while keeping isNavigating as it was.
        screenState = screenState.copy(selectedReason = bank)
    }

}
