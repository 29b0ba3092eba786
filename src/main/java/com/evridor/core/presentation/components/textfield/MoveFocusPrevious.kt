/*
 * Suspends 10 ms, then asks the focus manager to move focus back to the previous focusable element
 * in traversal order.
 */
package com.evridor.core.presentation.components.textfield

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

private suspend fun moveFocusPrevious(focusManager: FocusManager) {
    delay(10.milliseconds)
    focusManager.moveFocus(FocusDirection.Previous)
}
