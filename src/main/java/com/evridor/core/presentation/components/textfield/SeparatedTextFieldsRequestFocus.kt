/*
 * Waits 300 ms, then focuses the first requester; first() throws NoSuchElementException on an
 * empty list.
 */
package com.evridor.core.presentation.components.textfield

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private suspend inline fun requestFirstFocus(focusRequesters: List<FocusRequester>) {
    delay(300)
    val requester = focusRequesters.first()
    requester.requestFocus()
}
