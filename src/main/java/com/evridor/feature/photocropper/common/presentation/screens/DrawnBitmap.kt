/*
 * Wraps a bitmap, its drawn lines, the view size state and a color matrix state as a suspending
 * function object; invoking it hands them to createDrawnBitmap and returns the bitmap that call
 * builds.
 */
package com.evridor.feature.photocropper.common.presentation.screens

import android.graphics.Bitmap
import android.graphics.ColorMatrix
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.IntSize
import com.evridor.core.presentation.components.cropper.utils.createDrawnBitmap
import kotlinx.coroutines.CoroutineScope

internal class DrawnBitmap(
    val bitmap: Bitmap,
    val lines: SnapshotStateList<Triple<Path, Color, Int>>,
    val imageViewSize: MutableState<IntSize>,
    val combinedMatrix: MutableState<ColorMatrix>
) : suspend (CoroutineScope) -> Bitmap {

    override suspend fun invoke(scope: CoroutineScope): Bitmap {
        // The size and matrix states go through contentSectionLambda14 and contentSectionLambda20
        // before reaching createDrawnBitmap, and the scope argument is not used.
        return createDrawnBitmap(
            bitmap,
            contentSectionLambda14(imageViewSize),
            lines,
            contentSectionLambda20(combinedMatrix)
        )
    }
}
