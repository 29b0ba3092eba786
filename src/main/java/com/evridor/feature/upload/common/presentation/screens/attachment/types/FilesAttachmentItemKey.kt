package com.evridor.feature.upload.common.presentation.screens.attachment.types

import com.evridor.feature.upload.common.data.model.MediaStoreFile

// Content type per list item; every file shares the same (null) type.
class FilesAttachmentItemKey(
    private val items: List<MediaStoreFile>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Indexing is kept so an out-of-range index still throws, even though the result is
        // discarded.
        items[index]
        return null
    }
}
