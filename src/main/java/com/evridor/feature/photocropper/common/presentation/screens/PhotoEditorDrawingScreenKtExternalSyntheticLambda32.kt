/*
 * Composable function object that keeps a LightEdit, its change callback and an Int flag, and
 * forwards them with the composer and call Int to lightEditingSliderLambda1.
 */
package com.evridor.feature.photocropper.common.presentation.screens

import androidx.compose.runtime.Composer

class PhotoEditorDrawingScreenKtExternalSyntheticLambda32(
    val edit: LightEdit,
    val onEditChange: (LightEdit) -> Unit,
    val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        return lightEditingSliderLambda1(edit, onEditChange, changed, composer, force)
    }
}
