/*
 * Passes value on to setDestinationNumber, which takes the state first and the value second.
 */
package com.evridor.wepod.presentation.screens.transferdestination.deposit

import androidx.compose.runtime.MutableState

@Suppress("FunctionName")
internal suspend fun setDestinationNumberOnMain(
    value: String,
    destinationNumberState: MutableState<String>
) {
    setDestinationNumber(destinationNumberState, value)
}
