/*
 * Tracks one chat file upload: its progress, finished and failed flags, the target thread, and the
 * message sent with the file.
 */
package com.evridor.core.data.model

import android.net.Uri
import org.json.JSONObject

data class ChatThreadFileUploaderAttachment(
    val typeCode: String?,
    val isFinished: Boolean = false,
    var uri: Uri? = null,
    val isFailed: Boolean = false,
    val progress: Int,
    val threadId: Long? = null,
    val threadTitle: String?,
    val threadImage: String?,
    val message: String? = null,
    val messageType: Int,
    val replyTopMessageId: Long? = null,
    val systemMetaData: JSONObject?,
    val userGroupHashCode: String,
    val chatUploadUniqueId: String? = null
)
