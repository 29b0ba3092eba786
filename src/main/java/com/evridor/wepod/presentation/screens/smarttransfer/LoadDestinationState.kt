/*
 * Runs updateDestinationState on the Default dispatcher. The caller suspends until the bank-name
 * lookup and the flag update have finished.
 */
package com.evridor.wepod.presentation.screens.smarttransfer

import androidx.compose.runtime.MutableState
import com.evridor.wepod.data.model.SmartTransferDestinationModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadDestinationState(
    destinationModelState: MutableState<SmartTransferDestinationModel?>,
    destinationTextState: MutableState<String>,
    inputState: MutableState<String?>,
    flagState: MutableState<Boolean>
) {
    // The four states are passed through unchanged, so every write happens inside this block.
    withContext(Dispatchers.Default) {
        updateDestinationState(
            destinationModelState,
            destinationTextState,
            inputState,
            flagState
        )
    }
}
