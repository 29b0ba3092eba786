/*
 * Loads an image from a content URI, lets the user crop it, writes the crop to a cache file and
 * hands that file's path to the caller. The effect keyed on uri decodes the bitmap and suspends in
 * cropImage until the user finishes. A successful crop fills croppedBitmap, which triggers a save
 * on the IO dispatcher. The saved path then sets isCropped, and that fires onPhotoCropped. The
 * cropper dialog and loading indicator are drawn only while croppedBitmap is still null.
 */
package com.evridor.wepod.presentation.screens.chat.photoeditor

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.exifinterface.media.ExifInterface
import bitmaputils.ensureArgb
import bitmaputils.rotateBitmap
import bitmaputils.saveBitmapToCache
import com.evridor.wepod.presentation.components.cropper.core.crop.CropError
import com.evridor.wepod.presentation.components.cropper.core.crop.CropResult
import com.evridor.wepod.presentation.components.cropper.core.crop.cropImage
import com.evridor.wepod.presentation.components.cropper.core.crop.rememberImageCropper
import com.evridor.wepod.presentation.components.cropper.ui.CropperLoadingIndicator
import com.evridor.wepod.presentation.components.cropper.ui.ImageCropperDialog
import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.evridor.wepod.presentation.theme.screenBackground

@Composable
internal fun PhotoCropperScreen(
    uri: Uri,
    cacheFileName: String,
    onPhotoCropped: (String) -> Unit
) {
    // خروجی: بیتمپ کراپ‌شده
    val imageCropper = rememberImageCropper()
    // Becomes non-null only on a CropSuccess; that change both hides the cropper UI and starts the
    // save effect.
    var croppedBitmap by remember { mutableStateOf<ImageBitmap?>(null) }
    var lastError by remember { mutableStateOf<CropError?>(null) }
    val context = LocalContext.current
    var croppedImageFilePath by remember { mutableStateOf<String?>(null) }
    var isCropped by remember { mutableStateOf(false) }
    LaunchedEffect(uri) {
        try {
            // If the stream cannot be opened, the loader returns null and the !! throws; the catch
            // below swallows that, so no cropper ever appears.
            val bmp = loadOrientedBitmap(context, uri)!!
            // فراخوانی کراپ
            when (val r = imageCropper.cropImage(bitmap = bmp)) {
                // Idle leaves every state untouched, so nothing is saved and the callback never
                // fires.
                CropResult.CropResultKind.Idle -> { /* no-op */
                }

                is CropError -> {
                    lastError = r; }

                is CropResult.CropSuccess -> {
                    croppedBitmap =r.bitmap;
                }
            }
        } catch (e: Exception) {
            // خطا نادیده گرفته می‌شود
        }
    }

    LaunchedEffect(croppedBitmap){
        croppedBitmap?.let {
            withContext(Dispatchers.IO) {
                // The path is assigned inside the IO context, and because the effect below is
                // keyed on it, the next step starts only after the save has finished.
                croppedImageFilePath = saveBitmapToCache(
                    context,
                    it.asAndroidBitmap(),
                    cacheFileName,
                    false
                ).toString()
            }
        }

    }

    LaunchedEffect(croppedImageFilePath){
        croppedImageFilePath?.let {
            isCropped = true
        }
    }

    // isCropped never returns to false here, so onPhotoCropped runs at most once for this
    // composition.
    LaunchedEffect(isCropped){
        if (isCropped){
            croppedImageFilePath?.let { onPhotoCropped(it) }
        }
    }



    Box(Modifier
        .fillMaxSize()
        .background(MaterialTheme.colorScheme.screenBackground), contentAlignment = Alignment.TopStart) {
        // نمایش دیالوگ کراپ تا زمانی که بیتمپ کراپ‌شده وجود ندارد
        imageCropper.cropState?.let {
            // Once a crop succeeds, the dialog leaves the composition even if cropState is still
            // non-null.
            if (croppedBitmap == null) {
                    ImageCropperDialog(
                        state = it
                    )

            }
        }
        imageCropper.loadingState?.let {
            if (croppedBitmap == null) {

                    CropperLoadingIndicator(state = it)

            }
        }
    }
}

/**
 * Returns null when the resolver gives no stream for the URI.
 */
@Throws(FileNotFoundException::class)
fun loadOrientedBitmap(context: Context, uri: Uri): ImageBitmap? {
    val resolver = context.contentResolver

    return resolver.openInputStream(uri)?.use { stream ->
        val bitmap = BitmapFactory.decodeStream(stream)

        // This is a substring test, so any authority containing "media" skips rotation, not only
        // an exact match.
        if (uri.authority?.contains("media") == true) {
            // برای URIهای media چرخش EXIF اعمال نمی‌شود
            return@use bitmap.ensureArgb().asImageBitmap()
        }

        // ایجاد یک InputStream جدید برای خواندن EXIF
        val exif = resolver.openInputStream(uri)?.use { exifStream ->
            ExifInterface(exifStream)
        }
        // ORIENTATION_UNDEFINED is 0, so a missing tag and missing EXIF data both reach
        // rotateBitmap as 0.
        val orientation = exif?.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        ) ?: 0
        val rotated = bitmap.ensureArgb().rotateBitmap(orientation)
        rotated.asImageBitmap()
    }
}
