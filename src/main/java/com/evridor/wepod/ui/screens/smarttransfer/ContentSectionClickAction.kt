/*
 * Click handler that launches in the given scope, hides the software keyboard when a controller
 * exists, waits 200 ms and then opens the input string through UrlLauncher.
 */
package com.evridor.wepod.ui.screens.smarttransfer

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.UrlLauncher

class ContentSectionClickAction(
    private val scope: CoroutineScope,
    private val controller: SoftwareKeyboardController?,
    private val input: String,
) : () -> Unit {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke() {
        // Launching lets the delay suspend without blocking the caller. If the scope is cancelled
        // during the wait, the URL is never opened.
        scope.launch {
            controller?.hide()
            // Give the keyboard time to close before leaving the screen
            delay(200)
            UrlLauncher.openUrl(input)
        }
    }
}
