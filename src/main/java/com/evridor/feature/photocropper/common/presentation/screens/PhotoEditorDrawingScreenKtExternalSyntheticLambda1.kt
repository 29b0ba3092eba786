/*
 * Int callback that forwards the stored MutableIntState and each received value to updateIntState.
 */
package com.evridor.feature.photocropper.common.presentation.screens

import androidx.compose.runtime.MutableIntState

class PhotoEditorDrawingScreenKtExternalSyntheticLambda1(
    val intState: MutableIntState
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        return updateIntState(intState, value)
    }
}
