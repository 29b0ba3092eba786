/*
 * Runs showKeyboardAndFocus on Dispatchers.Main, so the show call, the 500 ms delay and the focus
 * request all happen there. The caller suspends for at least that delay.
 */
package com.evridor.feature.chat.core.presentation.screens.components.input

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun showKeyboardAndFocusOnMain(
    keyboard: SoftwareKeyboardController?,
    requester: FocusRequester,
) {
    withContext(Dispatchers.Main) {
        showKeyboardAndFocus(
            keyboard = keyboard,
            requester = requester,
        )
    }
}
