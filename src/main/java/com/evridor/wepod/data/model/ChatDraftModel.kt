/*
 * Groups a thread id and message text with an optional reply MessageVO, which may be null.
 */
package com.evridor.wepod.data.model

import com.fennolin.podchat.mainmodel.MessageVO

data class ChatDraftModel(
    val threadId: Long,
    val message: String,
    val replyMessageVO: MessageVO?
)
