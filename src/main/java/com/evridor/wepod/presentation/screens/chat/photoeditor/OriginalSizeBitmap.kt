/*
 * Decodes the image at uri into a full-size bitmap, with no downsampling options.
 */
package com.evridor.wepod.presentation.screens.chat.photoeditor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

internal fun originalSizeBitmap(context: Context, uri: Uri): Bitmap? {
    val inputStream = context.contentResolver.openInputStream(uri)
    // use closes the stream once decoding finishes, even if decoding throws.
    val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
    return bitmap
}
