/*
 * Success callback for a paste. It switches to the Main dispatcher before writing the converted
 * digits into the sheba state.
 */
package com.evridor.wepod.presentation.screens.transferdestination.sheba

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun onPastedText(
    shebaNumber: MutableState<String>,
    text: String
) {
    withContext(Dispatchers.Main) {
        setShebaNumberFromDigits(shebaNumber, text)
    }
}
