package com.evridor.wepod.presentation.screens.chat.components.input

import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hides the software keyboard on the main dispatcher.
 */
internal suspend fun hideKeyboard(controller: SoftwareKeyboardController?) {
    withContext(Dispatchers.Main) {
        // With a null controller nothing is hidden, but the switch to the main dispatcher still
        // happens.
        controller?.hide()
    }
}
