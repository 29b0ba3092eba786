/*
 * Shows the software keyboard when a controller is given, then requests focus on the requester
 * after a fixed pause.
 */
package com.evridor.feature.chat.core.presentation.screens.components.input

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

internal suspend fun showKeyboardAndFocus(
    keyboard: SoftwareKeyboardController?,
    requester: FocusRequester,
) {
    keyboard?.show()
    // Waits 500 ms before focusing. With a null keyboard it still waits and still requests focus.
    delay(500.milliseconds)
    requester.requestFocus()
}
