/*
 * Composable function object that captures the AppViewModel, two Strings, two no-argument
 * callbacks and an Int flag, and hands them in constructor order, with the composer and call Int,
 * to photoEditorDrawingScreenLambda4.
 */
package com.evridor.feature.photocropper.common.presentation.screens

import androidx.compose.runtime.Composer
import com.evridor.core.presentation.viewmodel.AppViewModel

class PhotoEditorDrawingScreenKtExternalSyntheticLambda30(
    val viewModel: AppViewModel,
    val text: String,
    val firstCallback: () -> Unit,
    val secondCallback: () -> Unit,
    val otherText: String,
    val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        return photoEditorDrawingScreenLambda4(viewModel, text, firstCallback, secondCallback, otherText, changed, composer, force)
    }
}
