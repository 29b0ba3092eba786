/*
 * Makes an edited copy of the image at uri and reports where it was saved. It loads the full-size
 * bitmap on the IO dispatcher. It then draws the lines onto it, using the view size and colour
 * matrix, on the Default dispatcher. Finally it saves the result to the cache and passes the new
 * uri to onSaveBitmap.
 */
package com.evridor.feature.photocropper.common.presentation.screens

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.IntSize
import com.evridor.core.presentation.components.cropper.utils.saveBitmapToCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveEditedBitmap(
    uri: Uri?,
    context: Context,
    cacheFileName: String,
    onSaveBitmap: (Uri) -> Unit,
    lines: SnapshotStateList<Triple<Path, Color, Int>>,
    imageViewSize: MutableState<IntSize>,
    combinedMatrix: MutableState<ColorMatrix>
) {
    // A null uri, or a load that yields null, ends the call quietly without calling onSaveBitmap.
    uri?.let {
        withContext(Dispatchers.IO) {
            loadOriginalSizeBitmap(context, uri)
        }?.let { bitmapOriginalSize ->
            val drawnBitmap: Bitmap = withContext(Dispatchers.Default) {
                drawBitmapWithLines(
                    bitmapOriginalSize,
                    lines,
                    imageViewSize,
                    combinedMatrix
                )
            }
            // Runs in the caller's coroutine context, outside the two withContext blocks above.
            val cacheUri = saveBitmapToCache(
                context = context,
                bitmap = drawnBitmap,
                fileName = cacheFileName
            )
            onSaveBitmap(cacheUri)
        }
    }
}
