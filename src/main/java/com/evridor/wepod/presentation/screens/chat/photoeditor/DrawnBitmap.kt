/*
 * Produces the edited bitmap by giving ImageEditor.drawOnBitmap the source bitmap, the drawnImages
 * list, and the values that currentDrawing and currentFilter take from drawingWidth and
 * colorFilter.
 */
package com.evridor.wepod.presentation.screens.chat.photoeditor

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import imaging.ImageEditor

internal fun drawnBitmap(
    bitmap: Bitmap,
    drawnImages: SnapshotStateList<Any?>,
    drawingWidth: MutableState<Any?>,
    colorFilter: MutableState<Any?>
) : Bitmap {
    return ImageEditor.drawOnBitmap(
        bitmap,
        currentDrawing(drawingWidth),
        drawnImages,
        currentFilter(colorFilter)
    )
}
