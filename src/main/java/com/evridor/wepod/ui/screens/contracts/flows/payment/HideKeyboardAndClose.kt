/*
 * Hides the soft keyboard when a controller exists, waits 200 milliseconds, then calls onClose; a
 * null controller only skips hiding.
 */
package com.evridor.wepod.ui.screens.contracts.flows.payment

import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

internal suspend fun hideKeyboardAndClose(
    keyboardController: SoftwareKeyboardController?,
    onClose: () -> Unit
) {
    keyboardController?.hide()
    delay(200)
    onClose()
}
