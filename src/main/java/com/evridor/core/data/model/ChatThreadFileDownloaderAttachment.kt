/*
 * Describes the state of one chat thread file download, with defaults for a download that has not
 * started: not finished or failed, no uri, progress zero.
 */
package com.evridor.core.data.model

import android.net.Uri

data class ChatThreadFileDownloaderAttachment (
    val isFinished :Boolean = false,
    val isFailed :Boolean = false,
    val uri : Uri? = null,
    val progress : Int =0,
    val messageId:Long = 0L,
    val threadId:Long=0L,
    val hashCode: String = "",
    val chatDownloadUniqueId:String?=null,
)
