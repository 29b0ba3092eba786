/*
 * Holds the immutable state of uploading one file into a user file group. It tracks the group
 * fetch, the prepare step and the upload step, each with its own CallStatus, along with the chosen
 * file's URI, hash and name.
 */
package com.evridor.feature.upload.common.data.model

import android.net.Uri
import com.evridor.wepod.presentation.screens.upload.UploadUserGroupFlowType
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Event
import com.evridor.core.data.model.PrepareUserGroupResponse
import com.evridor.core.data.model.UserFileGroupResponse

data class FileUploadState(
    val fileGroupFlowType: Int = UploadUserGroupFlowType.NONE.get(),

    // file group
    val fileGroupStatus: CallStatus = CallStatus.NOTHING,
    val fileGroup: UserFileGroupResponse? = null,

    // file upload steps
    val prepareStatus: CallStatus = CallStatus.NOTHING,
    val prepareEvent: Event<PrepareUserGroupResponse>? = null,
    val uploadStatus: CallStatus = CallStatus.NOTHING,
    val uploadProgress: Int = 0,

    val fileUri: Uri? = null,
    val fileHash: String? = null,
    val fileName: String? = null
) {
    /**
     * Only the prepare and upload steps count toward this flag, so a group fetch still in LOADING
     * leaves it false.
     */
    val isLoading
        get() = (prepareStatus == CallStatus.LOADING) || (uploadStatus == CallStatus.LOADING)
}
