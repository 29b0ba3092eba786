/*
 * Moves the destination sync onto the Default dispatcher and passes the four shared states
 * through, so DestinationStateSyncSuspend can read the selection and the input and then write the
 * logo and the validity flag.
 */
package com.evridor.wepod.ui.screens.smarttransfer

import androidx.compose.runtime.MutableState
import com.evridor.wepod.model.SmartTransferDestinationModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [DestinationStateSyncSuspend] on [Dispatchers.Default]. */
internal class DestinationStateSyncLauncher(
    private val selectedModel: MutableState<SmartTransferDestinationModel?>,
    private val destinationInput: MutableState<String>,
    private val selectedLogo: MutableState<String?>,
    private val destinationValid: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        // The logo and validity states are written from this Default context, and nothing switches
        // back to Main before sync returns.
        withContext(Dispatchers.Default) {
            DestinationStateSyncSuspend(
                selectedModel = selectedModel,
                destinationInput = destinationInput,
                selectedLogo = selectedLogo,
                destinationValid = destinationValid,
            ).sync()
        }
    }
}
