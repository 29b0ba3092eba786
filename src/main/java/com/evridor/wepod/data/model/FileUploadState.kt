/*
 * Holds the screen state for uploading a file: the flow type, a status for each stage (file group,
 * prepare, upload), the upload progress and the chosen file's uri, hash and name.
 */
package com.evridor.wepod.data.model

import android.net.Uri
import com.evridor.wepod.presentation.screens.upload.UploadUserGroupFlowType
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Event

data class FileUploadState(
    val fileGroupFlowType : Int = UploadUserGroupFlowType.NONE.get(),
    val fileGroupStatus: CallStatus = CallStatus.NOTHING,
    val fileGroup: UserFileGroupResponse? = null,
    val prepareStatus: CallStatus = CallStatus.NOTHING,
    val prepareEvent: Event<PrepareUserGroupResponse>? = null,
    val uploadStatus: CallStatus = CallStatus.NOTHING,
    val uploadProgress: Int = 0,
    val fileUri: Uri? = null,
    val fileHash: String? = null,
    val fileName: String? = null
) {
    /**
     * Only the prepare and upload stages count as loading, so a LOADING fileGroupStatus alone
     * returns false.
     */
    fun isLoading(): Boolean{
        return prepareStatus == CallStatus.LOADING || uploadStatus == CallStatus.LOADING
    }
}
