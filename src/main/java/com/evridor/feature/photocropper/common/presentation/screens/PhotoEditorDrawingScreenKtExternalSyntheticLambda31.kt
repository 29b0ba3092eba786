/*
 * Float callback that forwards the stored onEditChange, the captured LightEdit and each new value
 * to lightEditFloat3.
 */
package com.evridor.feature.photocropper.common.presentation.screens

class PhotoEditorDrawingScreenKtExternalSyntheticLambda31(
    val onEditChange: (LightEdit) -> Unit,
    val edit: LightEdit
) : (Float) -> Unit {

    override fun invoke(value: Float) {
        return lightEditFloat3(onEditChange, edit, value)
    }
}
