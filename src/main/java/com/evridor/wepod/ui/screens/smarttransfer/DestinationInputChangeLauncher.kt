/*
 * Takes one text change of the destination field and runs its paste check on the Default
 * dispatcher, keeping the shared length counter and the input state.
 */
package com.evridor.wepod.ui.screens.smarttransfer

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [DestinationInputChangeSuspend] on [Dispatchers.Default]. */
internal class DestinationInputChangeLauncher(
    private val text: String,
    private val tempLength: MutableIntState,
    private val context: Context,
    private val destinationInput: MutableState<String>,
) {
    suspend operator fun invoke() {
        // Only the length comparison stays on Default, because the error and set launchers that
        // the check may call each switch back to Main for their own work.
        withContext(Dispatchers.Default) {
            DestinationInputChangeSuspend(
                text = text,
                tempLength = tempLength,
                context = context,
                destinationInput = destinationInput,
            ).run()
        }
    }
}
