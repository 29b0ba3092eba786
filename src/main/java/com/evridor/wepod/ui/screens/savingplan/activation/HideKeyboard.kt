/*
 * Asks the software keyboard to hide; a null controller does nothing.
 */
package com.evridor.wepod.ui.screens.savingplan.activation

import androidx.compose.ui.platform.SoftwareKeyboardController

suspend fun hideKeyboard(controller: SoftwareKeyboardController?) {
    controller?.hide()
}
