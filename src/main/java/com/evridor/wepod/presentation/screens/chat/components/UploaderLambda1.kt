/*
 * Builds five sample UploadingFileItem entries and renders them through
 * ChatThreadFileUploaderComponent inside a Column painted with the theme background color. The
 * list is created fresh each time the body runs, because it is built inline in the body. Only the
 * first entry has uploadProgress 100, and the rest are at 0; fileLength runs 11, 10, 8, 7, 7. The
 * trace section uses key -1336097011.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.theme.backgroundColor
import kotlin.jvm.internal.Lambda

internal val UploaderLambda1: (Composer, Int) -> Unit = object : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The body runs unless (changed and 0xb) equals 2 and the composer allows skipping. For
        // example, changed = 2 may skip, while changed = 3 always builds the list and draws it.
        if ((changed and 0x0000000b) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1336097011,
                    changed, -1,
					"com.evridor.wepod.presentation.screens.chat.components.ComposableSingletons\$ChatThreadFileUploaderComponentKt.lambda-1.<anonymous> (ChatThreadFileUploaderComponent.kt:69)",
                )
            }
            // Every entry leaves uploadId, filePath and pushId null and shares the same title and
            // fileExtension values; the entries differ only in uploadProgress and fileLength.
            val uploadingList = arrayListOf(
                UploadingFileItem(
                    uploadId = null,
                    uploadProgress = 100,
                    title = "کاربر نمونه",
					filePath = null,
					fileLength = 11,
					pushId = null,
                    fileExtension = "",
                ),
                UploadingFileItem(
                    uploadId = null,
                    uploadProgress = 0,
                    title = "کاربر نمونه",
					filePath = null,
					fileLength = 10,
					pushId = null,
                    fileExtension = "",
                ),
                UploadingFileItem(
                    uploadId = null,
                    uploadProgress = 0,
                    title = "کاربر نمونه",
					filePath = null,
					fileLength = 8,
					pushId = null,
                    fileExtension = "",
                ),
                UploadingFileItem(
                    uploadId = null,
                    uploadProgress = 0,
                    title = "کاربر نمونه",
					filePath = null,
					fileLength = 7,
					pushId = null,
                    fileExtension = "",
                ),
                UploadingFileItem(
                    uploadId = null,
                    uploadProgress = 0,
                    title = "کاربر نمونه",
					filePath = null,
					fileLength = 7,
					pushId = null,
                    fileExtension = "",
                ),
            )
            // The Column exists only to paint the theme background behind the uploader component.
            Column(
                    modifier = Modifier
                        .background(
                            color = MaterialTheme.colorScheme.backgroundColor(),
                        ),
            ) {
                // Passes the list with showProgress true, initCancelingView false and
                // oneFileUploading false, with cornerRadius given as 0L.
                ChatThreadFileUploaderComponent(
					showProgress = true,
					initCancelingView = false,
                    uploadingList = uploadingList,
					cornerRadius = 0L,
					oneFileUploading = false,
                )
            }
            // This closes the trace section opened above, under the same isTraceInProgress check,
            // so start and end stay paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // In the skipping branch the composer keeps the earlier output, and neither the list
            // nor the component is rebuilt.
            composer.skipToGroupEnd()
        }
    }
}
