/*
 * Animated content block that receives an AnimatedContentScope and the EffectType being shown; it
 * captures a Uri, two mutable states, an Int state and the drawn lines and forwards all of them to
 * sectionLambda5.
 */
package com.evridor.feature.photocropper.common.presentation.screens

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path

class PhotoEditorDrawingScreenKtExternalSyntheticLambda5(
    val uri: Uri,
    val firstState: MutableState<*>,
    val intState: MutableIntState,
    val lines: SnapshotStateList<Triple<Path, Color, Int>>,
    val secondState: MutableState<*>
) : (AnimatedContentScope, EffectType, Composer, Int) -> Unit {

    /**
     * The effect type comes in with each call rather than being captured, so one instance serves
     * every EffectType the animated content switches between.
     */
    override fun invoke(scope: AnimatedContentScope, effectType: EffectType, composer: Composer, changed: Int) {
        return sectionLambda5(uri, firstState, intState, lines, secondState, scope, effectType, composer, changed)
    }
}
