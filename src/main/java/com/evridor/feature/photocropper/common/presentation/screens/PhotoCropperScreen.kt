/*
 * Loads an image from a content Uri, lets the user crop it with the shared image cropper, saves
 * the crop to a cache file and hands that file's path to the caller. Control passes through a
 * chain of keyed effects. The first decodes and crops, setting selectedImage. That change starts
 * the save, which sets photoAddressInCache. The path then sets isJobFinished, which calls
 * onPhotoCropped.
 */
package com.evridor.feature.photocropper.common.presentation.screens

import android.content.Context
import android.graphics.BitmapFactory
import android.media.ExifInterface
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import com.evridor.core.presentation.components.cropper.core.crop.CropError
import com.evridor.core.presentation.components.cropper.core.crop.CropResult
import com.evridor.core.presentation.components.cropper.core.crop.cropBitmap
import com.evridor.core.presentation.components.cropper.core.crop.rememberImageCropper
import com.evridor.core.presentation.components.cropper.ui.CropperLoadingDialog
import com.evridor.core.presentation.components.cropper.ui.ImageCropperDialog
import com.evridor.core.presentation.components.cropper.utils.rotateBitmap
import com.evridor.core.presentation.components.cropper.utils.saveBitmapToCache
import com.evridor.core.presentation.components.cropper.utils.scaleBitmapDynamically
import com.evridor.core.presentation.theme.getBackgroundDefault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun PhotoCropperScreen(uri: Uri, cacheFileName: String, onPhotoCropped: (String) -> Unit) {
    val imageCropper = rememberImageCropper()

    var selectedImage by remember { mutableStateOf<ImageBitmap?>(null) }
    var cropError by remember { mutableStateOf<CropError?>(null) }
    val context: Context = LocalContext.current
    var photoAddressInCache by remember { mutableStateOf<String?>(null) }
    var isJobFinished by remember { mutableStateOf(false) }

    // Keyed on uri, so a new uri restarts decoding and cropping. Decoding runs on the IO
    // dispatcher, and cropBitmap suspends here until the cropper returns a result. On cancel or
    // error, selectedImage stays null, so nothing is saved. Any exception, including the one `!!`
    // throws on a null decode, is swallowed.
    LaunchedEffect(uri) {
        try {
            val imageBitmap = withContext(Dispatchers.IO) { uriToImageBitmapWithOrientation(context, uri) }!!

            when (val result = imageCropper.cropBitmap(bmp = imageBitmap)) {
                CropResult.Cancelled -> return@LaunchedEffect
                is CropError -> {
                    // The error is stored in cropError, but nothing else in this composable reads
                    // it.
                    cropError = result
                    return@LaunchedEffect
                }

                is CropResult.Success -> {
                    selectedImage = result.bitmap
                }
            }
        } catch (_: Exception) {
        }
    }

    Box(
        Modifier
            .fillMaxSize()
            .background(getBackgroundDefault(MaterialTheme.colorScheme))
    ) {
        // Both dialogs are hidden once selectedImage is set, so after a successful crop only the
        // background shows while the save runs.
        if (imageCropper.cropState != null && selectedImage == null)
            ImageCropperDialog(state = imageCropper.cropState!!)

        if (imageCropper.loadingStatus != null && selectedImage == null)
            CropperLoadingDialog(status = imageCropper.loadingStatus!!)
    }


    // Runs when selectedImage changes and does nothing while it is null. The write runs on the IO
    // dispatcher, and the stored path is the toString of saveBitmapToCache's return value.
    LaunchedEffect(selectedImage) {
        selectedImage?.let { cropped ->
            withContext(Dispatchers.IO) {
                val photoPathInCache =
                    saveBitmapToCache(context, cropped.asAndroidBitmap(), cacheFileName, false).toString()
                photoAddressInCache = photoPathInCache
            }
        }
    }

    // Turns a non-null cache path into the finished flag. The callback effect below is keyed on
    // that flag, so it runs when the flag becomes true.
    LaunchedEffect(key1 = photoAddressInCache) {
        if (photoAddressInCache != null)
            isJobFinished = true
    }

    LaunchedEffect(key1 = isJobFinished) {
        if (isJobFinished) {
            photoAddressInCache?.let { photoAddress ->
                onPhotoCropped(photoAddress)
            }
        }
    }
}

/**
 * Returns null only when the first stream cannot be opened. Otherwise it decodes the whole stream
 * and then scales the bitmap. For authorities containing "media" it returns the scaled bitmap with
 * no rotation.
 */
fun uriToImageBitmapWithOrientation(context: Context, uri: Uri): ImageBitmap? {
    val inputStream = context.contentResolver.openInputStream(uri) ?: return null
    inputStream.use { stream ->

        val originalBitmap = BitmapFactory.decodeStream(stream)

        // Media provider URIs are only scaled, without orientation handling
        if (uri.authority?.contains("media") == true) {
            return scaleBitmapDynamically(originalBitmap).asImageBitmap()
        }

        // Otherwise, check for orientation
        val exif = context.contentResolver.openInputStream(uri)?.use {
            ExifInterface(it)
        }

        val orientation =
            exif?.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED
            )
                ?: ExifInterface.ORIENTATION_UNDEFINED

        // Scaling happens before rotation, so rotateBitmap works on the smaller bitmap.
        val orientedBitmap = rotateBitmap(scaleBitmapDynamically(originalBitmap), orientation)

        return orientedBitmap.asImageBitmap()
    }
}
