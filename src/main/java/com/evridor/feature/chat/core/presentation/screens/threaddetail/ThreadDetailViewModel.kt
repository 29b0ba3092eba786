package com.evridor.feature.chat.core.presentation.screens.threaddetail

import app.fetch.ChatListenerRegistrar
import app.fetch.ListenerRegistry
import app.fetch.ThreadRepositoryHolder2
import app.fetch.MessageFetcher
import app.fetch.FileSizeFetcher
import app.fetch.ResumableFileFetcher
import app.fetch.ActionUseCase
import app.fetch.MuteThreadUseCase
import app.fetch.MuteThreadHelper
import app.fetch.ParticipantInviter
import app.fetch.ThreadInfoUpdater
import app.fetch.MessageSaveUseCase
import app.fetch.AddReactionHolder
import app.fetch.ReactionUseCase
import app.fetch.RemoveReactionUseCase
import app.fetch.ParticipantRepository
import app.fetch.ContactRepo
import app.fetch.ThreadRepositoryHolder
import app.fetch.CacheUseCase
import app.fetch.BaseViewModel
import com.fennolin.podchat.chat.ChatListener
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope

class ThreadDetailViewModel @Inject constructor(
    // Listeners
    private val addListenerUseCase: ChatListenerRegistrar,
    private val removeListenerUseCase: ListenerRegistry,
    // Thread info
    private val getThreadsInfoUseCase: ThreadRepositoryHolder2,
    // Messages
    private val getThreadHistoryUseCase: MessageFetcher,
    private val sendTextMessageUseCase: FileSizeFetcher,
    private val replyMessageUseCase: ResumableFileFetcher,
    private val seenUseCase: ActionUseCase,
    // Thread actions
    private val muteThreadUseCase: MuteThreadUseCase,
    private val unMuteThreadUseCase: MuteThreadHelper,
    // Message actions
    private val deleteMessagesUseCase: ParticipantInviter,
    private val editMessagesUseCase: ThreadInfoUpdater,
    private val reactionCountUseCase: MessageSaveUseCase,
    private val addReactionUseCase: AddReactionHolder,
    private val updateReactionUseCase: ReactionUseCase,
    private val removeReactionUseCase: RemoveReactionUseCase,
    // Participant
    private val getThreadParticipantsUseCase: ParticipantRepository,
    // Forward
    private val forwardMessagesUseCase: ContactRepo,
    // Clear unread count
    private val clearUnreadUseCase: ThreadRepositoryHolder,
    // Signal message
    private val startSignalMessageUseCase: CacheUseCase,
) : BaseViewModel(), ChatListener {

    private var historyJob: Job? = null
    private var reactionCountJob: Job? = null
    private var searchForMentionJob: Job? = null
    private var threadInfoJob: Job? = null

    private var state: MutableStateFlow<ThreadDetailState> = MutableStateFlow(ThreadDetailState())
    private val focusManager: ThreadDetailFocusManager
    private var eventHandler: ThreadDetailEventHandler

    init {
        subscribeChatListener()
        // The focus manager and event handler drive this view model through callbacks
        focusManager = ThreadDetailFocusManager(
            { newState -> state.value = newState },
            state,
            ::getHistory,
            ::disableBottomReached,
        )
        eventHandler = ThreadDetailEventHandler(
            state,
            { newState -> state.value = newState },
            viewModelScope,
            ::getHistory,
            ::getThreadInfo,
            ::editMessage,
            ::handleReactionResponse,
            ::addMessageToTemporaryMessages,
            ::cancelSearchForMention,
            focusManager::scrollToMessage,
            ::forwardMessage,
            ::disableBottomReached,
            ::clearUnread,
            ::getReactionCount,
            ::updateReactionCounts,
            ::addReaction,
            ::editReaction,
            ::sendTextMessage,
            ::muteThread,
            ::replyMessage,
            ::deleteMessages,
            ::unMuteThread,
            ::startSignalMessage,
            ::markAsSeen,
            ::removeReaction,
        )
    }
}
