/*
 * Composable function object that keeps a modifier, the current color, a selection callback and
 * two Int flags, and on each call forwards them with the composer and the call's Int to
 * drawingColorPickerLambda1.
 */
package com.evridor.feature.photocropper.common.presentation.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class PhotoEditorDrawingScreenKtExternalSyntheticLambda17(
    val modifier: Modifier,
    val color: Color,
    val onColorSelected: (Color) -> Unit,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        return drawingColorPickerLambda1(modifier, color, onColorSelected, changed, defaults, composer, force)
    }
}
