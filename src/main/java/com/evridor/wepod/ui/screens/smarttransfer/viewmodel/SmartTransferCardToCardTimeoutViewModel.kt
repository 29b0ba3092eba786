/*
 * Holds one nullable flag in Compose-observable state for whether the card-to-card flow timed out.
 * It is null initially and after reset, and true once markTimedOut runs.
 */
package com.evridor.wepod.ui.screens.smarttransfer.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

class SmartTransferCardToCardTimeoutViewModel : ViewModel() {

    data class ScreenState(
        var timeOut: Boolean? = null,
    )

    var screenState by mutableStateOf(ScreenState())

    fun reset() {
        screenState = ScreenState()
    }

    fun markTimedOut() {
        screenState = screenState.copy(timeOut = true)
    }
}
