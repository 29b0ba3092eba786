/*
 * Suspends 10 ms, then clears focus and hides the software keyboard, in that order.
 */
package com.evridor.core.presentation.components.textfield

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

private suspend fun clearFocusAndHideKeyboard(
    focusManager: FocusManager,
    keyboard: SoftwareKeyboardController?,
) {
    delay(10.milliseconds)
    focusManager.clearFocus()
    // With a null controller only the hide step is skipped; focus is still cleared.
    keyboard?.hide()
}
