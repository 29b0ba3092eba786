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
import app.fetch.Pair2

data class ThreadDetailState(
    val typeCode: String = "",
    val defaultThreadType: Int = 0,
    val signalDelay: Long = 1500,
    val pageSize: Int = 25,
    val lastSeenMessageId: Long = 0,
    val maxSelectionSize: Long = 5,
    val thread: Thread? = null,
    val threadType: Int = 0,
    val isChatConnected: Boolean = false,
    val threadInfoStatus: CallStatus = CallStatus.INITIAL,
    val historyStatus: CallStatus = CallStatus.INITIAL,
    val searchStatus: CallStatus = CallStatus.INITIAL,
    val sendMessageStatus: CallStatus = CallStatus.INITIAL,
    val muteUnMuteStatus: CallStatus = CallStatus.INITIAL,
    val deleteMessagesStatus: CallStatus = CallStatus.INITIAL,
    val editMessagesStatus: CallStatus = CallStatus.INITIAL,
    val reactionCountStatus: CallStatus = CallStatus.INITIAL,
    val reactionActionStatus: CallStatus = CallStatus.INITIAL,
    val threadParticipantsStatus: CallStatus = CallStatus.INITIAL,
    val forwardMessagesStatus: CallStatus = CallStatus.INITIAL,
    val mentionListSearchStatus: CallStatus = CallStatus.INITIAL,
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
    val focusedMessageIds: ArrayList<Pair2<Long, Long>> = ArrayList(),
    val selectedMessageIds: ArrayList<Long> = ArrayList(),
    val isFirstTimeNewMessageScrollDone: Boolean = false,
    val isPinMessageExpanded: Boolean = true,

    val searchMode: Boolean = false,
    val searchFocused: Boolean = false,
    val searchKeyword: String = "",

    val focusInProgress: Boolean = false,
    val focusEventEffectMessageId: Long? = null,
    val focusEffectEnabled: Boolean = true,
    val showSoftNavigateToButton: Boolean = false,
    val voiceRecorderState: ChatVoiceRecorderViewModel.ScreenState = ChatVoiceRecorderViewModel.ScreenState.Initial,
    val unseenNewMessageAvailable: Boolean = false,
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
    val playSoundEvent: Event<Int>? = null,
)
