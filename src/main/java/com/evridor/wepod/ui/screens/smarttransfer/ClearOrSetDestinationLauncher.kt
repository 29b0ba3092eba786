/*
 * Switches to the main dispatcher and hands the value to ClearOrSetDestinationSuspend there, so
 * the destination state is written on the main thread.
 */
package com.evridor.wepod.ui.screens.smarttransfer

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [ClearOrSetDestinationSuspend] on [Dispatchers.Main]. */
internal class ClearOrSetDestinationLauncher(
    private val destinationInput: MutableState<String>,
) {
    /**
     * The caller suspends until the write has finished, and the value is passed on unchanged.
     */
    suspend operator fun invoke(value: String) {
        withContext(Dispatchers.Main) {
            ClearOrSetDestinationSuspend(
                value = value,
                destinationInput = destinationInput,
            ).run()
        }
    }
}
