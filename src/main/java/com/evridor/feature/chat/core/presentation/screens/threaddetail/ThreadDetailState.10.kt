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

/**
 * Screen state for one thread. The data class copy() is shallow, so the ArrayList fields are
 * shared between a state and its copies. Pass a new list to change one state without changing the
 * others. A value of -1 in lastSeenMessageId or threadType marks it as not yet set.
 * oldMessagesUpdater takes the clock time when the state is built without it, and copy() keeps the
 * old value unless a new one is passed. A new state starts with bottomReached true and topReached
 * false. The many CallStatus fields let each request run and fail on its own without touching the
 * others. The Event-typed fields carry one-off actions such as scrolling, navigation or keyboard
 * changes, and are null when none is pending.
 */
data class ThreadDetailState(
    val typeCode: String = "default",
    val defaultThreadType: Int = ChatConstants.IO_CONSTANT_THREAD_TYPE_NORMAL,
    val signalDelay: Long = ChatConstants.SIGNAL_DEFAULT_DELAY,
    val pageSize: Int = ChatConstants.HISTORY_DEFAULT_PAGE_SIZE,
    val lastSeenMessageId: Long = -1L,
    val maxSelectionSize: Long = ChatConstants.MAX_MESSAGE_SELECTION,

    val thread: com.fennolin.podchat.mainmodel.Thread? = null,
    val threadType: Int = -1,
    val isChatConnected: Boolean = false,

    val threadInfoStatus: CallStatus = CallStatus.Idle,
    val historyStatus: CallStatus = CallStatus.Idle,
    val searchStatus: CallStatus = CallStatus.Idle,
    val sendMessageStatus: CallStatus = CallStatus.Idle,
    val muteUnMuteStatus: CallStatus = CallStatus.Idle,
    val deleteMessagesStatus: CallStatus = CallStatus.Idle,
    val editMessagesStatus: CallStatus = CallStatus.Idle,
    val reactionCountStatus: CallStatus = CallStatus.Idle,
    val reactionActionStatus: CallStatus = CallStatus.Idle,
    val threadParticipantsStatus: CallStatus = CallStatus.Idle,
    val forwardMessagesStatus: CallStatus = CallStatus.Idle,
    val mentionListSearchStatus: CallStatus = CallStatus.Idle,

    val signalLoading: Boolean = false,
    val history: ArrayList<MessageVO> = arrayListOf(),
    val temporaryMessages: ArrayList<ChatTemporaryMessage> = arrayListOf(),
    val reactionCount: ArrayList<ReactionCount> = arrayListOf(),
    val participants: ArrayList<Participant>? = arrayListOf(),
    val forwardMessageIds: ArrayList<Long>? = arrayListOf(),
    val mentionListSearch: ArrayList<Participant>? = arrayListOf(),
    val botDefaultCommands: BotDefaultCommandsResponse? = null,

    val replyMessage: MessageVO? = null,
    val editMessage: MessageVO? = null,
    val oldMessagesUpdater: Long = System.currentTimeMillis(),
    val inputTextValue: String = "",
    val messageActionsModeId: Long? = null,
    val topReached: Boolean = false,
    val bottomReached: Boolean = true,
    val hasNewMessage: Boolean = false,
    val focusedMessageIds: ArrayList<Pair<Long, Long>> = arrayListOf(),
    val selectedMessageIds: ArrayList<Long> = arrayListOf(),

    val isFirstTimeNewMessageScrollDone: Boolean = false,
    val isPinMessageExpanded: Boolean = false,
    val searchMode: Boolean = false,
    val searchFocused: Boolean = false,
    val searchKeyword: String = "",

    val focusInProgress: Boolean = false,
    val focusEventEffectMessageId: Long? = null,
    val focusEffectEnabled: Boolean = true,

    val showSoftNavigateToButton: Boolean = false,

    val voiceRecorderState: ChatVoiceRecorderViewModel.ScreenState =
        ChatVoiceRecorderViewModel.ScreenState(),

    val unseenNewMessageAvailable: Boolean = false,
    val showEmojiMenu: Boolean = false,
    val textState: TextFieldValue? = null,
    val isMentioning: Boolean = false,
    val currentMention: String? = null,
    val attachmentBottomSheetVisible: Boolean = false,
    val attachments: ArrayList<ChatAttachment>? = arrayListOf(),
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
) {
    // Returns true for every state. No field such as isChatConnected or sendMessageStatus is
    // checked here.
    fun canSendMessage(): Boolean = true

    // Returns true for every state, whatever the recording, search or edit mode.
    fun isInputTextVisible(): Boolean {
        return true
    }
}
