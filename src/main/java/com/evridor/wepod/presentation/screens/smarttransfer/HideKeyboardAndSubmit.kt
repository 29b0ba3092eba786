/*
 * Hides the soft keyboard if a controller is given. Then it waits 200 ms and passes the
 * destination to handleDestinationInput.
 */
package com.evridor.wepod.presentation.screens.smarttransfer

import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay
import utils.handleDestinationInput

suspend fun hideKeyboardAndSubmit(
    keyboardController: SoftwareKeyboardController?,
    destination: String
) {
    keyboardController?.hide()
    delay(200L)
    handleDestinationInput(destination)
}
