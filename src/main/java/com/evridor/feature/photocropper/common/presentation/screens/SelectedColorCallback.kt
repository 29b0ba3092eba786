/*
 * Color callback that passes the stored selectedColor state and each chosen color to
 * contentSectionLambda12.
 */
package com.evridor.feature.photocropper.common.presentation.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

internal class SelectedColorCallback(
    val selectedColor: MutableState<Color>
) : (Color) -> Unit {

    override fun invoke(color: Color) {
        contentSectionLambda12(selectedColor, color)
    }
}
