/*
 * Suspends for 10 ms, then asks the focus manager to move focus to the previous focusable.
 */
package com.evridor.core.presentation.components.textfield

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.delay

private suspend inline fun moveFocusPrevious(focusManager: FocusManager) {
    delay(10)
    focusManager.moveFocus(FocusDirection.Previous)
}
