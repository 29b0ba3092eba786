/*
 * Int callback that wraps another Int callback and sends each value through intCallback together
 * with it.
 */
package com.evridor.feature.photocropper.common.presentation.screens

class PhotoEditorDrawingScreenKtExternalSyntheticLambda24(
    val onChange: (Int) -> Unit
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        return intCallback(onChange, value)
    }
}
