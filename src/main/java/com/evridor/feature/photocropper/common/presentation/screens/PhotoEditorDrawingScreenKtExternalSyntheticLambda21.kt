/*
 * Composable content block that takes PaddingValues and captures a modifier, a Uri, the drawn
 * lines, several mutable and read-only states and a callback, then forwards all of them to
 * contentSectionLambda29.
 */
package com.evridor.feature.photocropper.common.presentation.screens

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.foundation.layout.PaddingValues as cjs

class PhotoEditorDrawingScreenKtExternalSyntheticLambda21(
    val modifier: Modifier,
    val firstState: MutableState<*>,
    val intState: MutableIntState,
    val readState: State<*>,
    val uri: Uri,
    val lines: SnapshotStateList<Triple<Path, Color, Int>>,
    val secondState: MutableState<*>,
    val thirdState: MutableState<*>,
    val fourthState: MutableState<*>,
    val fifthState: MutableState<*>,
    val secondIntState: MutableIntState,
    val callback: () -> Unit
) : (cjs, Composer, Int) -> Unit {

    /**
     * The twelve captured values go first, in constructor order, then the padding, composer and
     * Int; five of the states are star-projected MutableStates, so swapping two of them here would
     * still compile, and the mistake would only show in behaviour.
     */
    override fun invoke(scope: cjs, composer: Composer, changed: Int) {
        return contentSectionLambda29(
            modifier, firstState, intState, readState, uri, lines, secondState, thirdState,
            fourthState, fifthState, secondIntState, callback, scope, composer, changed
        )
    }
}
