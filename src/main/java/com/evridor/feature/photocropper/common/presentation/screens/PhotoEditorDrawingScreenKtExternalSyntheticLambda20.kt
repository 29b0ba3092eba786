/*
 * Composable function object that holds one click handler and passes it, with the composer and Int
 * argument, to contentSectionLambda28.
 */
package com.evridor.feature.photocropper.common.presentation.screens

import androidx.compose.runtime.Composer

class PhotoEditorDrawingScreenKtExternalSyntheticLambda20(
    val onClick: () -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        return contentSectionLambda28(onClick, composer, force)
    }
}
