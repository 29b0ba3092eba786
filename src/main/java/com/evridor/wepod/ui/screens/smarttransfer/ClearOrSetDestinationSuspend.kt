package com.evridor.wepod.ui.screens.smarttransfer

import androidx.compose.runtime.MutableState

/** Writes the accepted pasted value into the destination input. */
internal class ClearOrSetDestinationSuspend(
    private val value: String,
    private val destinationInput: MutableState<String>,
) {
    fun run() {
        // Replaces the whole input with value. An empty value clears it.
        setDestinationText(destinationInput, value)
    }
}
