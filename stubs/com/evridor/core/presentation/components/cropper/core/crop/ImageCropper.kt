/*
 * Stand-in for the image cropper library the app keeps under core/presentation/components/cropper:
 * its source stands in no file (only a few internal pieces do) and no registry serves it. This holds
 * the members the photo cropper screen calls (with the library's CropError and CropperLoading enums,
 * which are in the tree), in their plainest working form: the cropper shows the
 * image in a dialog, the user moves or resizes a rectangle over it, and the chosen part of the
 * bitmap comes back; cancelling gives Cancelled.
 */
package com.evridor.core.presentation.components.cropper.core.crop

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/** How a crop ended: Cancelled, Success, or one of the library's CropError values. */
interface CropResult {
    object Cancelled : CropResult

    class Success(val bitmap: ImageBitmap) : CropResult
}

/**
 * The crop the dialog shows: [bitmap] and the [region] (in the bitmap's pixels) the user picks, the
 * whole image at first. [done] ends it with the region, or with none when cancelled.
 */
class CropState(val bitmap: ImageBitmap, private val onDone: (Rect?) -> Unit) {
    var region by mutableStateOf(Rect(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()))

    fun done(accept: Boolean) = onDone(if (accept) region else null)
}

class ImageCropper {
    /** The crop waiting for the user, or null. */
    var cropState: CropState? by mutableStateOf(null)
        private set

    var loadingStatus: CropperLoading? by mutableStateOf(null)
        private set

    /** Shows [bmp] for cropping and returns the part the user chose. */
    suspend fun crop(bmp: ImageBitmap): CropResult {
        val region = try {
            suspendCancellableCoroutine<Rect?> { waiting ->
                cropState = CropState(bmp) { if (waiting.isActive) waiting.resume(it) }
            }
        } finally {
            cropState = null
        } ?: return CropResult.Cancelled
        loadingStatus = CropperLoading.SavingResult
        return try {
            withContext(Dispatchers.Default) {
                val source = bmp.asAndroidBitmap()
                val left = region.left.toInt().coerceIn(0, source.width - 1)
                val top = region.top.toInt().coerceIn(0, source.height - 1)
                val width = region.width.toInt().coerceIn(1, source.width - left)
                val height = region.height.toInt().coerceIn(1, source.height - top)
                CropResult.Success(Bitmap.createBitmap(source, left, top, width, height).asImageBitmap())
            }
        } catch (e: Exception) {
            CropError.SavingError
        } finally {
            loadingStatus = null
        }
    }
}

@Composable
fun rememberImageCropper(): ImageCropper = remember { ImageCropper() }

/** Crops [bmp] with this cropper (the form the screens call). */
suspend fun ImageCropper.cropBitmap(bmp: ImageBitmap): CropResult = crop(bmp)
