/*
 * Immutable record of a chat message keyed by a temporary hash, with optional id, thread, reply,
 * text, attachment Uri and JSON metadata.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import android.net.Uri
import com.fennolin.podchat.model.ReplyInfoVO
import org.json.JSONObject
import java.util.Calendar

/**
 * time defaults to the current epoch milliseconds at construction, and messageType has no default,
 * so every caller must supply it.
 */
data class ChatTemporaryMessage(
    val tempHash: String,
    private val threadId: Long? = null,
    private val metaData: JSONObject? = null,
    val id: Long? = null,
    val replyToMessage: ReplyInfoVO? = null,
    val time: Long = Calendar.getInstance().time.time,
    private val messageType: Int,
    val text: String? = null,
    private val uri: Uri? = null
)
