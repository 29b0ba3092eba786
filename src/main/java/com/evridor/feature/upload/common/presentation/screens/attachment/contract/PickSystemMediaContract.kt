/*
 * Turns a media-pick request into an Intent, and turns the activity result back into a list of
 * Uris. createIntent tries the system photo picker when the OS supports it and something resolves
 * it, then ACTION_OPEN_DOCUMENT if that resolves, and otherwise ACTION_GET_CONTENT. All three take
 * their MIME and multi-select settings from the same request, and parseResult reads the reply
 * whichever intent was launched.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.ext.SdkExtensions
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

class PickSystemMediaContract : ActivityResultContract<PickSystemMediaRequest, List<Uri>>() {
    override fun createIntent(context: Context, request: PickSystemMediaRequest): Intent {
        val pm = context.packageManager
        if (isSystemPhotoPickerAvailable()) {
            val photoPicker = pickImagesIntent(request)
            if (photoPicker.resolveActivity(pm) != null) {
                return photoPicker
            }
        }

        val openDoc = openDocumentIntent(request)
        if (openDoc.resolveActivity(pm) != null) {
            return openDoc
        }
        // There is no resolveActivity check here, so this intent is returned as the last option
        // even when nothing handles it.
        return getContentIntent(request)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
        // A cancelled pick, or a result with no intent, yields an empty list rather than an error.
        if (resultCode != Activity.RESULT_OK || intent == null) return emptyList()
        val clip = intent.clipData
        // Multi-select replies carry clipData, and items with a null uri are skipped, so the
        // result can be shorter than itemCount. Without clip items, the single data Uri is used,
        // or nothing.
        val uris = if (clip != null && clip.itemCount > 0) {
            buildList {
                for (index in 0 until clip.itemCount) {
                    clip.getItemAt(index).uri?.let(::add)
                }
            }
        } else {
            intent.data?.let(::listOf).orEmpty()
        }
        return uris.toList()
    }

    private fun pickImagesIntent(request: PickSystemMediaRequest): Intent =
        Intent(MediaStore.ACTION_PICK_IMAGES).apply {
            if (request.imagesOnly) type = "image/*"
            if (request.isMultiple) {
                putExtra(
                    MediaStore.EXTRA_PICK_IMAGES_MAX,
                    pickerMaxItems(request.maxItems)
                )
            }
        }

    private fun pickerMaxItems(maxItems: Int): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // This is only called when maxItems > 1, so the floor of 2 never changes the value. On
            // TIRAMISU and later, values above getPickImagesMaxLimit are clamped down to it.
            maxItems.coerceIn(2, MediaStore.getPickImagesMaxLimit())
        } else {
            maxItems.coerceAtLeast(2)
        }

    private fun openDocumentIntent(request: PickSystemMediaRequest): Intent =
        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            applyMimeType(request)
            if (request.isMultiple) {
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
        }

    private fun getContentIntent(request: PickSystemMediaRequest): Intent =
        Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            applyMimeType(request)
            if (request.isMultiple) {
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
        }

    private fun Intent.applyMimeType(request: PickSystemMediaRequest) {
        if (request.imagesOnly) {
            type = "image/*"
        } else {
            type = "*/*"
            // The wildcard type lets providers offer any file, while EXTRA_MIME_TYPES narrows the
            // choice to images and videos.
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        }
    }

    private fun isSystemPhotoPickerAvailable(): Boolean =
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> true
            // On R through S, the picker counts as present only when the R SDK extension version
            // is at least 2.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2
            else -> false
        }
}
