package com.evridor.feature.chat.core.presentation.screens.threaddetail

import android.net.Uri
import androidx.compose.ui.text.input.TextFieldValue
import app.fetch.Pair2
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Event
import com.evridor.core.data.model.BotDefaultCommandsResponse
import com.evridor.core.data.model.ChatThreadFileUploaderAttachment
import com.evridor.feature.chat.core.presentation.screens.components.input.ChatVoiceRecorderViewModel
import com.fennolin.podchat.chat.reaction.model.ReactionCount
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.mainmodel.Participant
import java.util.ArrayList

/**
 * Screen state for a thread's detail view. Every property has a default, so ThreadDetailState() is
 * a valid starting state with nothing loaded, all statuses null, all flags false and no pending
 * events. Since this is a data class, copy() is shallow: the ArrayList fields of the new instance
 * point to the same list objects as the old one, so mutating a list in place shows up in both
 * states and does not count as a changed property for equality. The Event-wrapped properties carry
 * payloads such as a scroll index, a link string or a message id with a flag, alongside the
 * ordinary state values.
 */
data class ThreadDetailState(
    val typeCode: String? = null,
    val defaultThreadType: Int = 0,
    val signalDelay: Long = 0,
    val pageSize: Int = 0,
    val lastSeenMessageId: Long = 0,
    val maxSelectionSize: Long = 0,
    val thread: com.fennolin.podchat.mainmodel.Thread? = null,
    val threadType: Int = 0,

    val isChatConnected: Boolean = false,
    val threadInfoStatus: CallStatus? = null,
    val historyStatus: CallStatus? = null,
    val searchStatus: CallStatus? = null,
    val sendMessageStatus: CallStatus? = null,
    val muteUnMuteStatus: CallStatus? = null,
    val deleteMessagesStatus: CallStatus? = null,
    val editMessagesStatus: CallStatus? = null,
    val reactionCountStatus: CallStatus? = null,
    val reactionActionStatus: CallStatus? = null,
    val threadParticipantsStatus: CallStatus? = null,
    val forwardMessagesStatus: CallStatus? = null,
    val mentionListSearchStatus: CallStatus? = null,

    val signalLoading: Boolean = false,

    val history: ArrayList<MessageVO>? = null,
    val temporaryMessages: ArrayList<ChatTemporaryMessage>? = null,
    val reactionCount: ArrayList<ReactionCount>? = null,
    val participants: ArrayList<Participant>? = null,

    val forwardMessageIds: ArrayList<Long>? = null,
    val mentionListSearch: ArrayList<Participant>? = null,

    //Bot
    val botDefaultCommands: BotDefaultCommandsResponse? = null,

    val replyMessage: MessageVO? = null,
    val editMessage: MessageVO? = null,

    val oldMessagesUpdater: Long = 0,

    val inputTextValue: String? = null,

    //EditOrReply
    val messageActionsModeId: Long? = null,

    //Scroll
    val topReached: Boolean = false,
    val bottomReached: Boolean = false,
    val hasNewMessage: Boolean = false,

    //Pin
    val focusedMessageIds: ArrayList<Pair2<Long, Long>>? = null,
    val selectedMessageIds: ArrayList<Long>? = null,
    val isFirstTimeNewMessageScrollDone: Boolean = false,
    val isPinMessageExpanded: Boolean = false,

    //Search
    val searchMode: Boolean = false,
    val searchFocused: Boolean = false,
    val searchKeyword: String? = null,
    val focusInProgress: Boolean = false,

    //Focus Effect
    val focusEventEffectMessageId: Long? = null,
    val focusEffectEnabled: Boolean = false,

    //SoftNavigateToButton
    val showSoftNavigateToButton: Boolean = false,

    //Voice Recording
    val voiceRecorderState: ChatVoiceRecorderViewModel.ScreenState? = null,

    //unseen new message
    val unseenNewMessageAvailable: Boolean = false,

    //State
    val showEmojiMenu: Boolean = false,
    val textState: TextFieldValue? = null,
    val isMentioning: Boolean = false,
    val currentMention: String? = null,
    val attachmentBottomSheetVisible: Boolean = false,
    val attachments: ArrayList<ChatAttachment>? = null,
    val showBotMenu: Boolean = false,
    val aiToolMessage: MessageVO? = null,
    val streamingMessageId: Long? = null,
    val streamedMessageIds: Set<Long> = emptySet(),
    val streamStepCache: Map<Long, Int> = emptyMap(),

    // Events
    val threadInfoEvent: Event<Any>? = null,

    val focusOnInputEvent: Event<Any>? = null,
    val focusIndexEvent: Event<Int>? = null,
    val resetListEvent: Event<Any>? = null,
    val scrollToIndexEvent: Event<Int>? = null,
    val scrollAnimationToIndexEvent: Event<Int>? = null,
    val exitWhileRecordingEvent: Event<Any>? = null,
    val newMessageEvent: Event<Any>? = null,
    val addEmojiEvent: Event<String>? = null,
    val addMentionEvent: Event<String>? = null,
    val resetTextEvent: Event<Any>? = null,
    val deleteMessageEvent: Event<Pair2<Long, Boolean>>? = null,

    val hideKeyboardEvent: Event<Any>? = null,
    val showKeyboardEvent: Event<Any>? = null,

    val navigateToTransferEvent: Event<Any>? = null,
    val navigateToThreadEvent: Event<Long>? = null,

    val onMentionClickedEvent: Event<String>? = null,
    val onLinkClickedEvent: Event<String>? = null,
    val onEmailClickedEvent: Event<String>? = null,

    val onSendFileEvent: Event<ArrayList<ChatThreadFileUploaderAttachment>>? = null,

    val imageAttachmentSelectedEvent: Event<Uri>? = null,

    val firstTimeHistoryLoadedEvent: Event<Any>? = null,

    val navigateToAssistantHistoryEvent: Event<Any>? = null,
    val navigateToAssistantOnboardingEvent: Event<Any>? = null,
    val aiResponseInProgressEvent: Event<Any>? = null,
    val aiToolCallInProgressEvent: Event<Any>? = null,

    val aiLoadingStartedAt: Long? = null,

    val playSoundEvent: Event<Int>? = null
) {
    // A message counts as finished only when its id is in streamedMessageIds. Unknown ids, and
    // every id while the set is still empty, give false. This check ignores streamStepCache, so a
    // message can have cached steps and still report unfinished.
    fun isStreamFinished(messageId: Long): Boolean =
        streamedMessageIds.contains(messageId)

    // Number of stream steps recorded for the message, 0 when none is cached
    fun streamStep(messageId: Long): Int =
        streamStepCache[messageId] ?: 0
}
