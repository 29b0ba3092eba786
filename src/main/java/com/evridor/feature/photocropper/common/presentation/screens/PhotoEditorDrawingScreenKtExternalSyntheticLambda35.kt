/*
 * Composable function object that holds a Uri, the current Filter and a selection callback; each
 * call passes them, the composer and the Int argument to filterPickerLambda0.
 */
package com.evridor.feature.photocropper.common.presentation.screens

import android.net.Uri
import androidx.compose.runtime.Composer

class PhotoEditorDrawingScreenKtExternalSyntheticLambda35(
    val uri: Uri,
    val filter: Filter,
    val onFilterSelected: (Filter) -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        return filterPickerLambda0(uri, filter, onFilterSelected, composer, changed)
    }
}
