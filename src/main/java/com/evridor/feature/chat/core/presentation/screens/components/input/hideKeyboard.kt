/*
 * Hides the software keyboard, and does nothing when the controller is null.
 */
package com.evridor.feature.chat.core.presentation.screens.components.input

import androidx.compose.ui.platform.SoftwareKeyboardController

internal suspend fun hideKeyboard(keyboard: SoftwareKeyboardController?) {
    keyboard?.hide()
}
