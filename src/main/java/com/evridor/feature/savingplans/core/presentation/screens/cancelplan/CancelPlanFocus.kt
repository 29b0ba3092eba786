package com.evridor.feature.savingplans.core.presentation.screens.cancelplan

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

suspend fun focusAfterDelay(requester: FocusRequester, keyboard: SoftwareKeyboardController?) {
    // Wait briefly before requesting focus and showing the keyboard
    delay(400)
    // Focus is requested first; showing the keyboard is skipped when no controller exists.
    requester.requestFocus()
    keyboard?.show()
}
