package com.evridor.wepod.data.model

import android.net.Uri
import x.h6e
import x.ni1
import x.sr5

data class FileUploadState(
    val fileGroupFlowType : Int = h6e.NONE.get(),
    val fileGroupStatus: ni1 = ni1.NOTHING,
    val fileGroup: UserFileGroupResponse? = null,
    val prepareStatus: ni1 = ni1.NOTHING,
    val prepareEvent: sr5? = null,
    val uploadStatus: ni1 = ni1.NOTHING,
    val uploadProgress: Int = 12,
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
