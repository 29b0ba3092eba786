/*
 * Immutable snapshot of one chat attachment download: finished and failed flags, progress, result
 * uri, and owning message and thread.
 */
package com.evridor.wepod.data.model

import android.net.Uri

data class ChatThreadFileDownloaderAttachment (
    val isFinished: Boolean = false,
    val isFailed: Boolean = false,
    val uri: Uri? = null,
    val progress: Int = 0,
    val messageId: Long = 0L,
    val threadId: Long = 0L,
    val hashCode: String = "",
    val chatDownloadUniqueId: String? = null
    )
