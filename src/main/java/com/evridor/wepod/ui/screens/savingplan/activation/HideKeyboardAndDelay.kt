package com.evridor.wepod.ui.screens.savingplan.activation

import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay
import launcher.UrlLauncher

/**
 * Hides the keyboard, waits briefly, then hands the string to [UrlLauncher].
 *
 * @param controller Software keyboard controller.
 * @param s The string passed on to [UrlLauncher].
 */
internal suspend fun hideKeyboardAndShowMessage(controller: SoftwareKeyboardController?, s: String) {
    // A null controller skips hiding, but the delay and open still run.
    controller?.hide()
    // The 200 ms wait always comes after hiding and before opening.
    delay(200L)
    UrlLauncher.open(s)
}
