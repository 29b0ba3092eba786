/*
 * Closed set of actions an attachment-picking bottom sheet reports, letting a handler use an
 * exhaustive when; parameterless actions are singleton objects, and payload-carrying ones are data
 * classes compared by value.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment

import android.net.Uri
import com.evridor.core.data.local.database.model.ContactCache
import com.evridor.feature.upload.common.data.model.MediaStoreFile
import com.evridor.wepod.presentation.screens.attachments.AttachmentType

sealed class AttachmentBottomSheetScreenEvent {

    data object CloseBottomSheet : AttachmentBottomSheetScreenEvent()
    data class OnAttachmentTypeChangeEvent(val type: AttachmentType) : AttachmentBottomSheetScreenEvent()

    data object OnLoadFiles : AttachmentBottomSheetScreenEvent()
    data class OnSearch(val search: String) : AttachmentBottomSheetScreenEvent()
    /**
     * type is private and read only through getType(); nothing here ties its length or order to
     * the data Uris.
     */
    data class OnConfirmMediaFile(private val type: List<Int>, val data: List<Uri>) :
        AttachmentBottomSheetScreenEvent() {
        fun getType(): List<Int> {
            return type
        }
    }

    data object OnInternalStorageClicked : AttachmentBottomSheetScreenEvent()
    data object OnInternalGalleryClicked : AttachmentBottomSheetScreenEvent()
    data class OnClearData(val maxSelectableFilesCount: Int, private val showVideosInGallery: Boolean) :
        AttachmentBottomSheetScreenEvent()

    data class OnContactSelected(val contact: ContactCache) : AttachmentBottomSheetScreenEvent()

    /**
     * data is nullable, so a handler must cope with a selection carrying no MediaStoreFile.
     */
    data class OnMediaFileSelected(
        val attachmentType: AttachmentType,
        val type: Int,
        val data: MediaStoreFile?
    ) :
        AttachmentBottomSheetScreenEvent()
}
