/*
 * Composable function object that stores a modifier, a Uri, an effect-change callback, a click
 * callback, a String, the current EffectType and two Int flags, and passes them with the composer
 * and call Int to contentSectionLambda30.
 */
package com.evridor.feature.photocropper.common.presentation.screens

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class PhotoEditorDrawingScreenKtExternalSyntheticLambda23(
    val modifier: Modifier,
    val uri: Uri,
    val onChange: (EffectType) -> Unit,
    val onClick: () -> Unit,
    val text: String,
    val effectType: EffectType,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        return contentSectionLambda30(modifier, uri, onChange, onClick, text, effectType, changed, defaults, composer, force)
    }
}
