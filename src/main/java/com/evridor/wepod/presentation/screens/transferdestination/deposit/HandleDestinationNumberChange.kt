/*
 * Moves validation of a changed destination-number text onto Dispatchers.Default and suspends the
 * caller until validateCopiedNumber returns.
 */
package com.evridor.wepod.presentation.screens.transferdestination.deposit

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("FunctionName")
internal suspend fun handleDestinationNumberChange(
    text: String,
    lengthState: MutableIntState,
    context: Context,
    destinationNumberState: MutableState<String>
) {
    // Writes back to the visible field go through helpers that switch to Dispatchers.Main.
    withContext(Dispatchers.Default) {
        validateCopiedNumber(text, lengthState, context, destinationNumberState)
    }
}
