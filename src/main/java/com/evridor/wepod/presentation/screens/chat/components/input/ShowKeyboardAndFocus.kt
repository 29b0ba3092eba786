package com.evridor.wepod.presentation.screens.chat.components.input

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Shows the software keyboard on the main dispatcher, waits briefly and then requests focus
 * on the input.
 */
internal suspend fun showKeyboardAndFocus(
    controller: SoftwareKeyboardController?,
    requester: FocusRequester
) {
    withContext(Dispatchers.Main) {
        controller?.show()
        // Focus is requested half a second after the show call, never at the same moment.
        delay(500)
        requester.requestFocus()
    }
}
