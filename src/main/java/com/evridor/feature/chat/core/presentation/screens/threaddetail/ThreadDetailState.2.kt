package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.evridor.core.common.util.CallStatus
import com.fennolin.podchat.chat.reaction.model.ReactionCount
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.mainmodel.Participant
import com.fennolin.podchat.mainmodel.Thread
import app.fetch.ChatTypeCode
import app.fetch.ThreadType

// State holder for the thread detail screen: plain values, request statuses and lists.
class ThreadDetailState(
    val typeCode: String = ChatTypeCode.DEFAULT.code,
    val defaultThreadType: Int = 0,
    val signalDelay: Long = 6000L,
    val pageSize: Int = 40,
    val lastSeenMessageId: Long = 0L,
    val thread: Thread? = null,
    val threadType: Int = ThreadType.UNKNOWN.get(),
    val isChatConnected: Boolean = false,
    val threadInfoStatus: CallStatus = CallStatus.NOTHING,
    val historyStatus: CallStatus = CallStatus.NOTHING,
    val searchStatus: CallStatus = CallStatus.NOTHING,
    val sendMessageStatus: CallStatus = CallStatus.NOTHING,
    val muteUnMuteStatus: CallStatus = CallStatus.NOTHING,
    val deleteMessagesStatus: CallStatus = CallStatus.NOTHING,
    val editMessagesStatus: CallStatus = CallStatus.NOTHING,
    val reactionCountStatus: CallStatus = CallStatus.NOTHING,
    val reactionActionStatus: CallStatus = CallStatus.NOTHING,
    val threadParticipantsStatus: CallStatus = CallStatus.NOTHING,
    val forwardMessagesStatus: CallStatus = CallStatus.NOTHING,
    val mentionListSearchStatus: CallStatus = CallStatus.NOTHING,
    val signalLoading: Boolean = false,
    val history: ArrayList<MessageVO> = ArrayList(),
    val temporaryMessages: ArrayList<ChatTemporaryMessage> = ArrayList(),
    val reactionCount: ArrayList<ReactionCount> = ArrayList(),
    val participants: ArrayList<Participant>? = null,
    val forwardMessageIds: ArrayList<Long>? = null,
)
