/*
 * Suspending function object that opens the Uri through the context's content resolver and decodes
 * the stream into a Bitmap, returning null when BitmapFactory cannot decode it or gets no stream.
 */
package com.evridor.feature.photocropper.common.presentation.screens

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

internal class OriginalSizeBitmap(
    val context: Context,
    val uri: Uri
) : suspend (CoroutineScope) -> Bitmap? {

    override suspend fun invoke(scope: CoroutineScope): Bitmap? {
        val inputStream = context.contentResolver.openInputStream(uri)
        val bmp = try {
            // No BitmapFactory.Options are passed, so the image is decoded at its full stored size
            // with no sampling.
            BitmapFactory.decodeStream(inputStream)
        } finally {
            // Closed after decoding, even if it fails; openInputStream may return null, hence the check.
            if (inputStream != null) {
                inputStream.close()
            }
        }
        return bmp
    }
}
