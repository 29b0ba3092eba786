package com.evridor.feature.chat.core.presentation.screens.threaddetail

import android.view.View
import app.fetch.ChatParsingUtils
import app.fetch.ThreadType
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.GsonUtil
import com.evridor.core.common.util.UserDataHolder
import com.evridor.core.data.model.BotMessageMetaData
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.mainmodel.Thread
import org.json.JSONObject

data class ThreadDetailState(
    val searchMode: Boolean = false,
    val attachmentBottomSheetVisible : Boolean = false,
    val attachments: ArrayList<ChatAttachment>? = null,
    val threadType: Int = 0,
    val selectedMessageIds: ArrayList<Long> = ArrayList(),
    val forwardMessageIds: ArrayList<Long>? = null,
    val thread: Thread? = null,
    val history: ArrayList<MessageVO> = ArrayList(),
    val pendingMessageEvent: Event<MessageVO?>? = null,
    val sentMessagesListChangedEvent: Event<String?>? = null,
    val mentionListSearchStatus: CallStatus = CallStatus.UNKNOWN,
    val forwardMessageResultEvent: Event<ChatResult<ArrayList<Message>>?>? = null,
    val streamingMessageId: Long? = null,
    val aiResponseInProgressEvent: Event<Any>? = null,
    val aiToolCallInProgressEvent: Event<Any>? = null

) {
    fun isBot() = threadType == ThreadType.BOT.get()
    fun isSmartAssistant() = threadType == ThreadType.SMART_ASSISTANT.get()
    fun historyMessageType() = when {
        isSmartAssistant() -> 1
        else -> null
    }
    fun isChannel() = threadType == ThreadType.CHANNEL.get()

    private fun isGroup() = threadType == ThreadType.GROUP.get()
    private fun isSupport() = threadType == ThreadType.SUPPORT.get()
    private fun isDirect() = threadType == ThreadType.DIRECT.get()

    fun isThreadInfoAvailable() = !isBot() and !isSmartAssistant()

    fun selectMode() = selectedMessageIds.isNotEmpty()

    /**
     * Only channels and groups with a positive participant count get a subtitle.
     */
    fun getSubtitle() = when {
        (threadType == ThreadType.CHANNEL.get() || threadType == ThreadType.GROUP.get()) and (thread != null) and ((thread?.participantCount?:0L) > 0) ->
            "${ChatParsingUtils.formatCount(thread?.participantCount ?: 0L)} عضو"
        else -> null
    }

    fun isMentionAvailable() = isGroup() and !searchMode and !selectMode() and !isRecordingVoice()

    fun isSearchMentionLoading() = mentionListSearchStatus == CallStatus.LOADING

    fun forwardMessagesAvailable() = !forwardMessageIds.isNullOrEmpty()

    fun isReactionsClickable() = threadType == ThreadType.GROUP.get() || threadType == ThreadType.CHANNEL.get()

    fun isMessageExist(messageId: Long) = history.firstOrNull { message ->
        message.id == messageId
    } != null
    fun isAttachmentBottomSheetVisible() = isAttachmentVisible() and attachmentBottomSheetVisible and !searchMode
    fun isRollBackVisible() = false
    fun isRemoveAttachmentVisiable() = isRollBackVisible()

    fun isScrollToBottomVisible() = false

    fun removeAttachmentVisibility() = if (isRollBackVisible()) View.VISIBLE else View.GONE

    /**
     * Attachments do not count while a message is being edited.
     */
    fun fileAttached(): Boolean = !attachments.isNullOrEmpty() && !editMessageVisible()

    val focusMessage by lazy { null }

    fun findMessage(messageId: Long): MessageVO? = history.firstOrNull {
        it.id == messageId
    }

    /**
     * Ids not found in history are ignored. If none match, all() on the empty list returns true.
     */
    fun areMessagesDeletable(messageIds: ArrayList<Long>): Boolean = history.filter {
            messageIds.contains(it.id)
        }.all {
            it.isDeletable
        }

    /**
     * Picks the first history entry not sent by the current user and parses its systemMetadata.
     * Returns null when no such entry exists.
     */
    fun getLastBotMessageMetaData(): BotMessageMetaData? = GsonUtil.getObjectModel(history.firstOrNull {
        UserDataHolder.instance.profile?.userId != it.participant.coreUserId
    }?.systemMetadata, BotMessageMetaData::class.java)

    /**
     * Uses the same rule as getLastBotMessageMetaData. When no profile is loaded, the user id is
     * null, so the first message whose sender has a non-null coreUserId matches.
     */
    fun getLastBotMessage(): MessageVO? = history.firstOrNull {
        UserDataHolder.instance.profile?.userId != it.participant.coreUserId
    }

    /**
     * With an empty history, or no message from the current user, both ids are null and compare
     * equal, so this returns true.
     */
    fun isLastMessageIsUserMessage() = history.lastOrNull()?.id == getLastUserMessage()?.id

    fun getLastUserMessage(): MessageVO? = history.firstOrNull {
        UserDataHolder.instance.profile?.userId == it.participant.coreUserId
    }

    /**
     * A null thread or null metadata is read as "{}". A missing key or malformed JSON then throws,
     * and this returns null.
     */
    fun getCorrelationId(): String? {
        return try {
            val metaData = thread?.metadata ?: "{}"
            JSONObject(metaData).getString("correlationId")
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * peekContent reads the event without consuming it, so this check can run on every render.
     */
    fun isAiResponseLoadingVisible(): Boolean =
        isSmartAssistant() && (aiResponseInProgressEvent?.peekContent() != null)

    fun isAiToolCallLoadingVisible(): Boolean =
        isSmartAssistant() && (aiToolCallInProgressEvent?.peekContent() != null)

    /**
     * The indicator shows only while the user's message is still the latest, so it hides once a
     * reply arrives.
     */
    fun isAiLoadingVisible(): Boolean =
        (isAiResponseLoadingVisible() || isAiToolCallLoadingVisible()) && isLastMessageIsUserMessage()

    fun isStreaming(messageId: Long): Boolean =
        messageId == streamingMessageId

    companion object {
        const val SAVED_STATE_KEY = "thread_detail_screen_state"
    }
}
