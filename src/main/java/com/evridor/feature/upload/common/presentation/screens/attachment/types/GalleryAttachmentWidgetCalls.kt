@file:JvmName("GalleryAttachmentWidgetCallsKt")

package com.evridor.feature.upload.common.presentation.screens.attachment.types

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The attachment sections of GalleryAttachmentWidgetKt (compiled Java, which Kotlin can't call as
 * composables) under the parameter names their Kotlin callers use, called with this composer.
 */
@Composable
fun GalleryPickerSection(modifier: Modifier = Modifier, onClick: () -> Unit) {
    GalleryAttachmentWidgetKt.GalleryPickerSection(modifier, onClick, currentComposer, 0, 0)
}

@Composable
fun GoToSettingDeniedAccess(modifier: Modifier = Modifier, title: String, onclickItem: () -> Unit) {
    GalleryAttachmentWidgetKt.GoToSettingDeniedAccess(modifier, title, onclickItem, currentComposer, 0, 0)
}

/** Opens this app's page in the system settings, where a denied permission can be granted. */
fun openAppSettings(context: Context) {
    context.startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
