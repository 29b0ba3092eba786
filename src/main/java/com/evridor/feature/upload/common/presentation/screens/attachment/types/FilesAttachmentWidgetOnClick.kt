/*
 * Binds one file to a file callback, producing a no-argument click action that calls onClick with
 * that file.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment.types

import com.evridor.feature.upload.common.data.model.MediaStoreFile

class FilesAttachmentWidgetOnClick(
    private val onClick: (MediaStoreFile) -> Unit,
    private val file: MediaStoreFile,
) : Function0<Unit> {
    override fun invoke() {
        onClick(file)
    }
}
