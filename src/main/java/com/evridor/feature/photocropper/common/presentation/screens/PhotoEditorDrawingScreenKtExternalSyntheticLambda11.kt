/*
 * Float callback that forwards the stored onEditChange, the captured LightEdit and each new value
 * to lightEditFloat.
 */
package com.evridor.feature.photocropper.common.presentation.screens

class PhotoEditorDrawingScreenKtExternalSyntheticLambda11(
    val onEditChange: (LightEdit) -> Unit,
    val edit: LightEdit
) : (Float) -> Unit {

    override fun invoke(value: Float) {
        return lightEditFloat(onEditChange, edit, value)
    }
}
