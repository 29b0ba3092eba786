/*
 * Keeps each thread's draft text and reply target in an in-memory map keyed by thread id, for as
 * long as the ViewModel lives. Each setter replaces the thread's ReplyItem with a new one,
 * carrying over the other field from the previous entry, or null if there was none.
 */
package com.evridor.wepod.view.fragments.chat.view.base

import androidx.lifecycle.ViewModel
import com.fennolin.podchat.mainmodel.MessageVO
import java.util.HashMap

/**
 * this ViewModel class takes care of saving drafted messages or replyTo messages
 * */
class DraftMessageViewModel : ViewModel() {

    private val drafts = HashMap<Long, ReplyItem>()

    class ReplyItem(
        var text: String?,
        val messageToReply: MessageVO?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReplyItem) return false

            if (text != other.text) return false
            if (messageToReply != other.messageToReply) return false

            return true
        }

        override fun hashCode(): Int {
            var result = text?.hashCode() ?: 0
            result = 31 * result + (messageToReply?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ReplyItem(message=$text, messageToReply=$messageToReply)"
        }
    }

    fun getDraft(threadId: Long): ReplyItem? {
        // Turns a null text into an empty string on the stored item itself. Returns null for a
        // thread with no entry.
        return drafts[threadId]?.apply {
            if (text == null) text = ""
        }
    }

    fun setDraft(threadId: Long, text: String) {
        // Plain let runs even when no entry exists, so the first call creates an item with a null
        // reply target.
        drafts[threadId]?.messageToReply.let {
            drafts[threadId] = ReplyItem(text, it)
        }
    }

    fun setMessageToReply(threadId: Long, messageToReply: MessageVO?) {
        drafts[threadId]?.text.let {
            drafts[threadId] = ReplyItem(it, messageToReply)
        }
    }

}
