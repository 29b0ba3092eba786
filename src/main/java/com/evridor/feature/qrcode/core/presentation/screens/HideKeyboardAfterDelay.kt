package com.evridor.feature.qrcode.core.presentation.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

private suspend fun hideKeyboardAfterDelay(
    showAddAmountModal: MutableState<Boolean>,
    keyboardController: SoftwareKeyboardController?,
) {
    // 1. Skip while the add-amount modal is shown, otherwise wait briefly.
    if (showAddAmountModal.value) return
    // The modal flag is checked only before the delay, so a modal opened during these 100 ms does
    // not stop the hide.
    delay(100)
    // 2. After the delay is complete, hide the keyboard.
    keyboardController?.hide()
}
