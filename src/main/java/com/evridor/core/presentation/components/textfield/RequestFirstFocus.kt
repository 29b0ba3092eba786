/*
 * Waits 300 ms, then requests focus on the given requester; this pause is longer than the 10 ms
 * the focus-move helpers use.
 */
package com.evridor.core.presentation.components.textfield

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

private suspend fun requestFirstFocusAfterDelay(focusRequesterFirst: FocusRequester) {
    delay(300.milliseconds)
    focusRequesterFirst.requestFocus()
}
