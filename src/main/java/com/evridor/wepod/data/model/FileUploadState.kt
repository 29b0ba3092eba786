package com.evridor.wepod.data.model

import android.net.Uri
import com.evridor.wepod.presentation.screens.upload.UploadUserGroupFlowType as h6e
import com.evridor.core.common.util.CallStatus as ni1
import com.evridor.core.common.util.Event as sr5

data class FileUploadState(
    val fileGroupFlowType : Int = h6e.NONE.get(),
    val fileGroupStatus: ni1 = ni1.NOTHING,
    val fileGroup: UserFileGroupResponse? = null,
    val prepareStatus: ni1 = ni1.NOTHING,
    val prepareEvent: sr5<PrepareUserGroupResponse>? = null,
    val uploadStatus: ni1 = ni1.NOTHING,
    val uploadProgress: Int = 0,
    val fileUri: Uri? = null,
    val fileHash: String? = null,
    val fileName: String? = null
) {
    /**
     * True while preparing or uploading is in progress; fileGroupStatus does not count toward
     * loading.
     */
    fun isLoading(): Boolean{
        return prepareStatus == ni1.LOADING || uploadStatus == ni1.LOADING
    }
}
