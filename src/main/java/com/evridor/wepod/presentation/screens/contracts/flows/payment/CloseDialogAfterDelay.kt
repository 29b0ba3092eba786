/*
 * Hides the software keyboard if there is one, waits 200 ms, then calls onClose, and must run in a
 * coroutine.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.payment

import androidx.compose.ui.platform.SoftwareKeyboardController

import kotlinx.coroutines.delay

private suspend fun closeDialogAfterDelay(
    keyboardController: SoftwareKeyboardController?,
    onClose: () -> Unit
) {
    keyboardController?.hide()
    delay(200)
    onClose.invoke()
}
