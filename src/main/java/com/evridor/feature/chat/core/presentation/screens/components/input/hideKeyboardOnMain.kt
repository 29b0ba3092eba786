/*
 * Runs hideKeyboard on Dispatchers.Main, so it can be called from any dispatcher; it suspends
 * until the hide call returns.
 */
package com.evridor.feature.chat.core.presentation.screens.components.input

import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun hideKeyboardOnMain(keyboard: SoftwareKeyboardController?) {
    withContext(Dispatchers.Main) {
        hideKeyboard(keyboard = keyboard)
    }
}
