/*
 * Float callback that forwards the stored onEditChange, the captured LightEdit and each new value
 * to lightEditFloat2.
 */
package com.evridor.feature.photocropper.common.presentation.screens

class PhotoEditorDrawingScreenKtExternalSyntheticLambda22(
    val onEditChange: (LightEdit) -> Unit,
    val edit: LightEdit
) : (Float) -> Unit {

    override fun invoke(value: Float) {
        return lightEditFloat2(onEditChange, edit, value)
    }
}
