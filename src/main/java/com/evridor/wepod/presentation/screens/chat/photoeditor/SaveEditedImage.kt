/*
 * Reads the original image on the IO dispatcher, applies the drawings and filter on Default, saves
 * the result through ImageEditor.saveBitmap and reports the resulting Uri to onSaveCallback.
 */
package com.evridor.wepod.presentation.screens.chat.photoeditor

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import imaging.ImageEditor

internal suspend fun saveEditedImage(
    imageUri: Uri?,
    context: Context,
    fileName: String,
    onSaveCallback: (Uri?) -> Unit,
    drawnImages: SnapshotStateList<Any?>,
    drawingWidth: MutableState<Any?>,
    colorFilter: MutableState<Any?>
) {
    // A null uri ends the call without invoking onSaveCallback.
    if (imageUri == null) return
    val originalBitmap = withContext(Dispatchers.IO) { originalSizeBitmap(context, imageUri) }
    // If decoding yields null, nothing is saved and the callback is never called.
    if (originalBitmap != null) {
        val drawnBitmap = withContext(Dispatchers.Default) {
            drawnBitmap(originalBitmap, drawnImages, drawingWidth, colorFilter)
        }
        // Saving runs on the caller's dispatcher, outside any withContext block.
        val savedUri = ImageEditor.saveBitmap(context, drawnBitmap, fileName)
        onSaveCallback.invoke(savedUri)
    }
}
