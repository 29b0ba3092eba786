/*
 * Hides the software keyboard through the controller; a null receiver makes the call do nothing.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation

import androidx.compose.ui.platform.SoftwareKeyboardController

internal fun SoftwareKeyboardController?.hideKeyboard() {
    this?.hide()
}
