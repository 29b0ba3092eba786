/*
 * Asks the controller to show the soft keyboard; does nothing when the controller is null.
 */
package com.evridor.wepod.ui.screens.support.ticket

import androidx.compose.ui.platform.SoftwareKeyboardController

private class ContentSectionShowKeyboardAction(
    private val keyboardController: SoftwareKeyboardController?
) : () -> Unit {
    override fun invoke() {
        keyboardController?.show()
    }
}
