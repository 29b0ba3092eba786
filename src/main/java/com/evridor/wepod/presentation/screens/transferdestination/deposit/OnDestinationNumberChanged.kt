/*
 * Writes a new destination number into its Compose state after switching to Dispatchers.Main,
 * suspending the caller until the write is done.
 */
package com.evridor.wepod.presentation.screens.transferdestination.deposit

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("FunctionName")
internal suspend fun onDestinationNumberChanged(
    value: String,
    destinationNumberState: MutableState<String>
) {
    withContext(Dispatchers.Main) {
        setDestinationNumberOnMain(value, destinationNumberState)
    }
}
