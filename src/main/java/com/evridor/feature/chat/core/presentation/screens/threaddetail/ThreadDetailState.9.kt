package com.evridor.feature.chat.core.presentation.screens.threaddetail

import android.net.Uri
import androidx.compose.ui.text.input.TextFieldValue
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Event
import com.evridor.core.data.model.BotDefaultCommandsResponse
import com.evridor.core.data.model.ChatThreadFileUploaderAttachment
import com.evridor.feature.chat.core.presentation.screens.components.input.ChatVoiceRecorderViewModel
import com.fennolin.podchat.chat.reaction.model.ReactionCount
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.mainmodel.Participant
import com.fennolin.podchat.mainmodel.Thread

/**
 * Immutable screen state for one chat thread, with every field held in a single value. The fields
 * without defaults (typeCode, defaultThreadType, signalDelay, pageSize, lastSeenMessageId,
 * maxSelectionSize and threadType) must be given when the state is first built, and copy() carries
 * them forward. Each request has its own status field, so one finishing never resets another's
 * loading flag. copy() is shallow, so the history, temporaryMessages, selectedMessageIds,
 * focusedMessageIds, attachments and the other ArrayList fields are shared between the old and new
 * state. Changing one of those lists in place changes both states at once, and comparing them by
 * equals then shows no difference. To change a list, pass a new list to copy(). The Event fields
 * are only replaced, never changed in place, so each new Event value is a separate instance.
 */
data class ThreadDetailState(

    val typeCode: String,
    val defaultThreadType: Int,
    val signalDelay: Long,
    val pageSize: Int,
    val lastSeenMessageId: Long,
    val maxSelectionSize: Long,

    val thread: Thread? = null,
    val threadType: Int,
    val isChatConnected: Boolean = false,

    // Loading/Status variables
    val threadInfoStatus: CallStatus = CallStatus.IS_LOADED,
    val historyStatus: CallStatus = CallStatus.IS_LOADED,
    val searchStatus: CallStatus = CallStatus.IS_LOADED,
    val sendMessageStatus: CallStatus = CallStatus.IS_LOADED,
    val muteUnMuteStatus: CallStatus = CallStatus.IS_LOADED,
    val deleteMessagesStatus: CallStatus = CallStatus.IS_LOADED,
    val editMessagesStatus: CallStatus = CallStatus.IS_LOADED,
    val reactionCountStatus: CallStatus = CallStatus.IS_LOADED,
    val reactionActionStatus: CallStatus = CallStatus.IS_LOADED,
    val threadParticipantsStatus: CallStatus = CallStatus.IS_LOADED,
    val forwardMessagesStatus: CallStatus = CallStatus.IS_LOADED,
    val mentionListSearchStatus: CallStatus = CallStatus.IS_LOADED,

    val signalLoading: Boolean = false,

    val history: ArrayList<MessageVO> = ArrayList(),
    val temporaryMessages: ArrayList<ChatTemporaryMessage> = ArrayList(),
    val reactionCount: ArrayList<ReactionCount> = ArrayList(),
    val participants: ArrayList<Participant>? = null,
    val forwardMessageIds: ArrayList<Long>? = null,
    val mentionListSearch: ArrayList<Participant>? = null,
    val botDefaultCommands: BotDefaultCommandsResponse? = null,
    val replyMessage: MessageVO? = null,
    val editMessage: MessageVO? = null,
    val oldMessagesUpdater: Long = 0,
    val inputTextValue: String = "",
    val messageActionsModeId: Long? = null,
    val topReached: Boolean = false,
    val bottomReached: Boolean = false,

    val hasNewMessage: Boolean = false,

    val focusedMessageIds: ArrayList<Pair<Long, Long>> = ArrayList(),

    @Suppress("ArrayInDataClass")
    val selectedMessageIds: ArrayList<Long> = ArrayList(),

    val isFirstTimeNewMessageScrollDone: Boolean = false,
    val isPinMessageExpanded: Boolean = false,
    val searchMode: Boolean = false,
    val searchFocused: Boolean = false,
    val searchKeyword: String = "",
    val focusInProgress: Boolean = false,
    val focusEventEffectMessageId: Long? = null,
    val focusEffectEnabled: Boolean = false,
    val showSoftNavigateToButton: Boolean = false,

    val voiceRecorderState: ChatVoiceRecorderViewModel.ScreenState = ChatVoiceRecorderViewModel.ScreenState.IDLE,

    val unseenNewMessageAvailable: Boolean = false,

    val showEmojiMenu: Boolean = false,

    val textState: TextFieldValue? = null,

    val isMentioning: Boolean = false,
    val currentMention: String? = null,

    val attachmentBottomSheetVisible: Boolean = false,

    @Suppress("ArrayInDataClass")
    val attachments: ArrayList<ChatAttachment>? = null,

    val showBotMenu: Boolean = false,

    val aiToolMessage: MessageVO? = null,

    val streamingMessageId: Long? = null,

    val streamedMessageIds: Set<Long> = emptySet(),

    val streamStepCache: Map<Long, Int> = emptyMap(),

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
    val deleteMessageEvent: Event<Pair<Long, Boolean>>? = null,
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
    val playSoundEvent: Event<Int>? = null,
)
