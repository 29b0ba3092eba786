/*
 * Int callback with no state that passes each value straight to intToUnit1.
 */
package com.evridor.feature.photocropper.common.presentation.screens

class PhotoEditorDrawingScreenKtExternalSyntheticLambda33 : (Int) -> Unit {

    override fun invoke(value: Int) {
        return intToUnit1(value)
    }
}
