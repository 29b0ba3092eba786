/*
 * Called from the phoneNumber branch of the paste check, it switches to the main dispatcher so
 * that ShowInputErrorSuspend clears the field and posts its message there.
 */
package com.evridor.wepod.ui.screens.smarttransfer

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [ShowInputErrorSuspend] on [Dispatchers.Main]. */
internal class ShowInputErrorLauncher(
    private val context: Context,
    private val destinationInput: MutableState<String>,
) {
    suspend operator fun invoke() {
        // The caller suspends until both the clearing and the notification have finished.
        withContext(Dispatchers.Main) {
            ShowInputErrorSuspend(
                context = context,
                destinationInput = destinationInput,
            ).run()
        }
    }
}
