/*
 * Composable function object that keeps a modifier, the current Int thickness, its change callback
 * and an Int flag, and forwards them with the composer and call Int to thicknessPickerLambda1.
 */
package com.evridor.feature.photocropper.common.presentation.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class PhotoEditorDrawingScreenKtExternalSyntheticLambda25(
    val modifier: Modifier,
    val thickness: Int,
    val onThicknessChange: (Int) -> Unit,
    val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        return thicknessPickerLambda1(modifier, thickness, onThicknessChange, changed, composer, force)
    }
}
