/*
 * Composable function object that holds a Uri, the current Filter, a selection callback and an
 * extra Int flag, and on each call forwards them, plus the composer and call Int, to
 * filterPickerLambda1.
 */
package com.evridor.feature.photocropper.common.presentation.screens

import android.net.Uri
import androidx.compose.runtime.Composer

class PhotoEditorDrawingScreenKtExternalSyntheticLambda36(
    val uri: Uri,
    val filter: Filter,
    val onFilterSelected: (Filter) -> Unit,
    val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        return filterPickerLambda1(uri, filter, onFilterSelected, changed, composer, force)
    }
}
