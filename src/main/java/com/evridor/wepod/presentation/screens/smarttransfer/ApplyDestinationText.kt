/*
 * Writes the given value into the destination text state through setDestinationText.
 */
package com.evridor.wepod.presentation.screens.smarttransfer

import androidx.compose.runtime.MutableState

internal fun applyDestinationText(
    value: String,
    destinationTextState: MutableState<String>
) {
    setDestinationText(destinationTextState, value)
}
