/*
 * Drives a chat thread screen by holding all of its UI data in one `MutableStateFlow` of
 * `ThreadDetailState`. Every change is written back as a `copy` of the current value. UI events
 * enter through `onEvent` and go to a `ThreadDetailEventHandler`, which calls back into this
 * class's private methods through the function references given to it in `init`. Each remote
 * operation is a flow of `Response.Loading`, `Success` or `Failed`, collected in `viewModelScope`
 * and mapped onto a matching `CallStatus` field that also stops duplicate calls while `LOADING`.
 * The chat listener registered at construction turns server callbacks into the same events and is
 * removed in `onCleared`.
 */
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.BotDefaultCommandsResponse
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.model.ReplyInfoVO
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import org.json.JSONObject
import com.fennolin.podchat.chat.reaction.model.ReactionCount
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ResultMessage
import com.fennolin.podchat.model.ResultNewMessage


/**
 * Argument names for this screen's navigation route; this class does not read them, so the route
 * definition and its readers must use these exact strings.
 */
internal const val ROUTE_ARG_THREAD_ID = "threadId"
internal const val ROUTE_ARG_TYPE_CODE = "typeCode"
internal const val ROUTE_ARG_THREAD_HASH = "threadHash"
internal const val ROUTE_ARG_PARTICIPANT_NAME = "participantName"
internal const val ROUTE_ARG_PARTICIPANT_BURL = "participantBURL"
internal const val ROUTE_ARG_SEARCHED_MESSAGE_ID = "searchedMessageId"
internal const val ROUTE_ARG_EXTERNAL_USER_ID = "externalUserId"
internal const val ROUTE_ARG_TITLE = "title"
internal const val ROUTE_ARG_TYPE = "type"
internal const val ROUTE_ARG_MODEL = "model"
internal const val ROUTE_ARG_IS_CHANNEL = "isChannel"

/**
 * The constructor takes one use-case object per remote operation. Implementing `ChatListener` lets
 * the chat connection deliver state, new-message, deliver and seen callbacks straight to this
 * instance once `subscribeChatListener` has registered it.
 */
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

    /**
     * Handles to the running history, reaction-count and mention-search coroutines; each new
     * request of the same kind cancels the stored job before storing its own.
     */
    private var historyJob: Job? = null
    private var reactionCountJob: Job? = null
    private var searchForMentionJob: Job? = null
    private var threadInfoJob: Job? = null

    /**
     * The only store of screen state. Because values are replaced with `copy`, a field changed
     * without a new assignment is not seen by collectors. Only this class can swap the flow, but
     * the focus manager and event handler also write its value through the lambdas passed in
     * `init`.
     */
    var state: MutableStateFlow<ThreadDetailState> = MutableStateFlow(ThreadDetailState())
        private set
    private val focusManager: ThreadDetailFocusManager
    private var eventHandler: ThreadDetailEventHandler

    init {
        // Registering first means callbacks can arrive before the handlers below exist; they go
        // through `onEvent`, which needs `eventHandler`.
        subscribeChatListener()
        // The focus manager and event handler drive this view model through callbacks
        focusManager = ThreadDetailFocusManager(
            { newState -> state.value = newState },
            state,
            ::getHistory,
            ::disableBottomReached,
        )
        // Must follow the `focusManager` assignment because it receives
        // `focusManager::scrollToMessage`; the compiler rejects use of the `val` before it is set.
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


    /**
     * Runs after the framework has cancelled `viewModelScope`, which is why
     * `unsubscribeChatListener` has to escape that cancellation.
     */
    override fun onCleared() {
        super.onCleared()
        unsubscribeChatListener()
    }

    /**
     * Wraps the sound resource id in a one-shot `Event`, so the UI plays it once even if the state
     * is collected again.
     */
    fun playSound(resId: Int) {
        state.value = state.value.copy(action = Event(resId))
    }

    fun setTypeCode(typeCode: String) {
        state.value = state.value.copy(typeCode = typeCode)
    }

    fun setDefaultThreadType(id: Int) {
        state.value = state.value.copy(defaultThreadType = id)
    }


    /**
     * Builds an 8-character tag from 62 letters and digits (62^8 combinations) that links a
     * pending message to its send flow. A repeated tag would make `addMessageToTemporaryMessages`
     * skip the new message, because that method finds the existing entry.
     */
    private fun getRandomString(): String {
        val allowedChars = (('A'..'Z') + ('a'..'z') + ('0'..'9'))
        return (1..8)
            .map { allowedChars.random() }
            .joinToString("")
    }

    /**
     * The outer coroutine only builds the flow and starts its collection in `viewModelScope`, so
     * collection is not tied to the coroutine that started it. None of the three branches changes
     * `state`.
     */
    private fun getThreadInfo(threadId: Long) {
        log("get thread info: $threadId", true)
        viewModelScope.launch {
            getThreadsInfoUseCase(
                typeCode = state.value.typeCode,
                threadId = threadId
            ).onEach { response ->

                when (response) {
                    is Response.Success -> {
                        log("get thread info: success - ${response.data}", true)

                    }

                    is Response.Failed -> {
                        log("get thread info: failed", true)

                    }

                    is Response.Loading -> {
                        log("load get channel info", true)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }


    /**
     * Single public entry for UI and listener events. The handler may call back into this class,
     * for example `sendTextMessage`, which itself posts an `OnMentionSearchRequest` through here.
     */
    fun onEvent(events: ThreadDetailEvents) {
        log("ON_EVENT: $events", true)
        eventHandler.onEvent(events)
    }


    /**
     * Re-entry is blocked only while `deleteMessagesStatus` is `LOADING`, and that value is set
     * only when the use case emits `Response.Loading`. Two calls made before that emission can
     * both start.
     */
    fun deleteMessage(messages: ArrayList<Long>, deleteForAll: Boolean) {
        if (state.value.deleteMessagesStatus == CallStatus.LOADING)
            return

        log("on delete messages...")
        deleteMessagesUseCase(
            typeCode = state.value.typeCode,
            messages = messages,
            deleteForAll = deleteForAll
        ).onEach { response ->
            when (response) {
                is Response.Success -> {
                    log("on delete message: success")
                    state.value = state.value.copy(
                        deleteMessagesStatus = CallStatus.SUCCESS
                    )
                }

                is Response.Failed -> {
                    state.value = state.value.copy(
                        deleteMessagesStatus = CallStatus.FAILURE,
                    )
                }

                is Response.Loading -> {
                    state.value = state.value.copy(deleteMessagesStatus = CallStatus.LOADING)
                }
            }
        }.launchIn(viewModelScope)

    }


    /**
     * Stored so that `getHistory` can pass `chatHistoryInHours` to the history request; setting
     * `null` sends `null` for that limit.
     */
    fun setBotDefaultCommands(response: BotDefaultCommandsResponse?) {
        state.value = state.value.copy(
            botDefaultCommands = response
        )
    }

    private fun subscribeChatListener() {
        log("subscribe chat listener")
        // The registration flow is collected in `viewModelScope`, so it stops if the view model is
        // cleared first.
        addListenerUseCase(this).launchIn(viewModelScope)
    }

    private fun unsubscribeChatListener() {
        log("unsubscribe chat listener")
        // Adding `NonCancellable` to the context replaces the already cancelled job of
        // `viewModelScope`, so the removal flow still runs during `onCleared`.
        removeListenerUseCase(this).launchIn(CoroutineScope(viewModelScope.coroutineContext + NonCancellable))

    }


    /**
     * Throttles signals: while `signalLoading` is true further calls return at once. The use-case
     * flow is launched separately, so the delay starts immediately rather than after the request.
     * For example, with `signalDelay` 3000, two taps one second apart send one signal. A missing
     * thread sends id 0.
     */
    internal fun startSignalMessage() {
        if (state.value.signalLoading)
            return

        viewModelScope.launch {
            state.value = state.value.copy(signalLoading = true)
            startSignalMessageUseCase(
                typeCode = state.value.typeCode,
                threadId = state.value.thread?.id ?: 0
            ).launchIn(viewModelScope)
            delay(state.value.signalDelay)
            state.value = state.value.copy(signalLoading = false)
        }
    }

    /**
     * Adds an optimistic placeholder for a message still being sent, keyed by `tempHash`.
     * `messageId` starts at 0 until `setTemporaryMessageId` fills it in. When `replyInfo` is
     * given, a `ReplyInfoVO` built from the replied message, with its participant copied after
     * construction, is stored as `requestJson`.
     */
    private fun addMessageToTemporaryMessages(
        tempHash: String,
        description: String?,
        fileTempMessageId: Int,
        replyInfo: MessageVO? = null
    ) {
        var temp =
            state.value.temporaryMessages.firstOrNull { it.tempHash == tempHash }
        // Does nothing if the hash already exists, so a flow that emits `Loading` more than once
        // still adds one placeholder.
        if (temp == null) {
            // Copied so the list held by the current state is not changed in place.
            val messages = ArrayList(state.value.temporaryMessages)
            temp = ChatTemporaryMessage(
                tempHash = tempHash,
                messageId = 0L,
                fileTempMessageId = fileTempMessageId,
                description = description,
                requestJson = replyInfo?.let {
                    return@let ReplyInfoVO(
                        it.id,
                        it.messageType,
                        it.isDeletable,
                        it.message,
                        it.systemMetadata,
                        it.metadata,
                        it.message,
                        it.time,
                        it.timeNanos
                    )
                }?.apply {
                    this.participant = replyInfo?.participant
                }
            )

            // Index 0 holds the newest entry, matching how `handleHistoryResponse` puts the bottom
            // of the chat at index 0.
            messages.add(0, temp)
            // the new message is placed first, so the list is asked to scroll to index 0
            state.value = state.value.copy(
                temporaryMessages = messages,
                scrollToPosition = Event(0)
            )
        }
    }

    /**
     * Removes only the first entry with this hash and builds a new list for the state; an unknown
     * hash leaves the state untouched.
     */
    private fun removeFromTempMessages(tempHash: String) {
        val index = state.value.temporaryMessages.indexOfFirst { it.tempHash == tempHash }
        if (index != -1) {
            val mutable = state.value.temporaryMessages.toMutableList()
            mutable.removeAt(index)
            state.value = state.value.copy(
                temporaryMessages = ArrayList(mutable)
            )
        }
    }


    /**
     * Attaches the server id from a successful send to its placeholder. If the placeholder is
     * already gone, for example after a history response cleared it, nothing happens.
     */
    private fun setTemporaryMessageId(tempHash: String, messageId: Long?) {

        val index = state.value.temporaryMessages
            .indexOfFirst {
                it.tempHash == tempHash
            }

        // The entry is replaced by a copy carrying the id, and the result is written into the list
        // the state already holds, rather than into a new list.
        if (index != -1) {
            val temp = state.value.temporaryMessages[index].copy(messageId = messageId)
            val model = state.value.temporaryMessages
            model[index] = temp
            state.value = state.value.copy(temporaryMessages = model)
        }
    }


    //region Send Message
    private fun sendTextMessage(message: String?, metaData: JSONObject?) {
        // Thread id from the current thread; `null` means the thread is not loaded, and nothing is
        // sent.
        val threadModel = state.value.thread?.id
        // Sending stops while the screen is loading, while another send is `LOADING`, without a
        // thread, or when the text is blank. For example, "   " trims to empty and returns here.
        if (state.value.loading() || state.value.sendMessageStatus == CallStatus.LOADING || threadModel == null || message == null || message.trim().isEmpty())
            return
        val tempHash = getRandomString()

        // Posts a `null` mention search through the handler before sending.
        onEvent(ThreadDetailEvents.OnMentionSearchRequest(null))

        sendTextMessageUseCase.invoke(
            messageContent = message,
            messageType = 1,
            threadId = threadModel,
            typeCode = state.value.typeCode,
            metaData = metaData
        ).onEach { response ->
                when (response) {
                    is Response.Loading -> {
                        // The placeholder appears only once the use case reports `Loading`; if it
                        // skips straight to `Success`, no placeholder exists and
                        // `setTemporaryMessageId` finds nothing.
                        addMessageToTemporaryMessages(tempHash, message, 1)
                        state.value = state.value.copy(sendMessageStatus = CallStatus.LOADING)
                    }

                    is Response.Success -> {
                        // Input and reply or edit state are reset before the id is attached, so
                        // the UI clears the composer even when the placeholder is missing.
                        onSendMessageSuccess()
                        setTemporaryMessageId(tempHash, response.data)
                        log("message sent, id: ${response.data}")
                    }

                    is Response.Failed -> {
                        // On failure the placeholder is removed, so the message disappears from
                        // the list instead of staying as pending.
                        state.value = state.value.copy(sendMessageStatus = CallStatus.FAILURE)
                        removeFromTempMessages(tempHash)
                    }
                }
            }.launchIn(viewModelScope)

    }
    //endregion

    private fun replyMessage(message: String?, messageId: Long, metaData: JSONObject?) {
        val threadModel = state.value.thread?.id
        if (state.value.loading() || state.value.sendMessageStatus == CallStatus.LOADING || threadModel == null || message == null || message.trim()
                .isEmpty()
        ) return

        val tempHash = getRandomString()

        onEvent(ThreadDetailEvents.OnMentionSearchRequest(null))

        replyMessageUseCase.invoke(
            threadId = threadModel,
            messageContent = message,
            messageType = 1,
            replyMessageId = messageId,
            typeCode = state.value.typeCode,
            metaData = metaData
        )
            .onEach { response ->
                when (response) {
                    is Response.Loading -> {
                        // `findMessage` returns `null` when the replied message is not in the
                        // loaded history, and the placeholder is then shown without a reply
                        // preview.
                        addMessageToTemporaryMessages(
                            tempHash,
                            message, 1,
                            state.value.findMessage(messageId)
                        )
                        state.value = state.value.copy(sendMessageStatus = CallStatus.LOADING)
                    }

                    is Response.Success -> {
                        onSendMessageSuccess()
                        setTemporaryMessageId(tempHash, response.data)
                        log("message sent, id: ${response.data}")
                    }

                    is Response.Failed -> {
                        state.value = state.value.copy(sendMessageStatus = CallStatus.FAILURE)
                        removeFromTempMessages(tempHash)
                    }
                }
            }.launchIn(viewModelScope)

    }

    /**
     * Only one edit runs at a time. When the message is not found locally, the empty-text check is
     * skipped and the request is still sent.
     */
    private fun editMessage(text: String?, messageId: Long) {
        val message = state.value.findMessage(messageId)
        // a text message may not be edited to an empty text
        if (message != null && message.messageType == 1 && text.isNullOrEmpty()) return
        if (state.value.editMessagesStatus == CallStatus.LOADING) return

        log("on edit messages...")
        onEvent(ThreadDetailEvents.OnMentionSearchRequest(null))

        // On success the editing target and composer text are cleared, and `clearInputEvent` tells
        // the UI once to empty its field.
        editMessagesUseCase.invoke(state.value.typeCode, messageId, text)
            .onEach { response ->
                when (response) {
                    is Response.Success -> {
                        log("on edit message: success")
                        state.value = state.value.copy(
                            editMessagesStatus = CallStatus.SUCCESS,
                            editingMessage = null,
                            messageText = "",
                            clearInputEvent = Event(Any())
                        )
                    }

                    is Response.Failed -> {
                        state.value = state.value.copy(editMessagesStatus = CallStatus.FAILURE)
                    }

                    is Response.Loading -> {
                        state.value = state.value.copy(editMessagesStatus = CallStatus.LOADING)
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Shared success path of send and reply: clears reply, edit and input state, then fires the
     * unread-clearing flow for the current thread without tracking its result.
     */
    private fun onSendMessageSuccess() {
        state.value = state.value.copy(
            sendMessageStatus = CallStatus.SUCCESS,
            replyingMessage = null,
            editingMessage = null,
            messageText = "",
            clearInputEvent = Event(Any())
        )
        val thread = state.value.thread
        if (thread != null) {
            clearUnreadUseCase.invoke(thread.id).launchIn(viewModelScope)
        }
    }



    /**
     * Loads one page of history. Nothing starts while a history or reaction-count request is
     * `LOADING`, so `historyJob` is cancelled only after a finished load. `firstMessageTime` and
     * `lastMessageTime` bound the page, `pageSize` sets its length, and `historyMessageType()` and
     * the bot's `chatHistoryInHours` narrow it further.
     */
    fun getHistory(
        isFirstHistory: Boolean = false,
        addToBottom: Boolean = false,
        threadId: Long,
        focusedParentMessageId: Long? = null,
        focusedParentMessageTime: Long? = null,
        focusMessageId: Long? = null,
        firstMessageTime: Long? = null,
        lastMessageTime: Long? = null,
        sendResetListEvent: Boolean = false,
        addToFocusList: Boolean = false
    ) {
        if (state.value.historyStatus == CallStatus.LOADING) {
            log("getHistory not started because it is loading or have data")
            return
        }

        if (state.value.reactionCountStatus == CallStatus.LOADING) {
            log("getHistory not started because it is loading or have data")
            return
        }

        historyJob?.cancel()
        // `launchIn(this)` ties the collection to `historyJob`, so cancelling the job also stops a
        // page still arriving.
        historyJob = viewModelScope.launch {
            log("getHistory started, threadId: $threadId, addToBottom: $addToBottom, focusMessageId: $focusMessageId, firstMessageTime: $firstMessageTime, lastMessageTime: $lastMessageTime")

            getThreadHistoryUseCase.fetchMessages(
                state.value.typeCode,
                threadId,
                state.value.pageSize,
                firstMessageTime = firstMessageTime,
                lastMessageTime = lastMessageTime,
                messageType = state.value.historyMessageType(),
                chatHistoryInHours = state.value.botDefaultCommands?.chatHistoryInHours
            )
                .onEach {
                    // A fresh handler is built for each emission from the captured call arguments,
                    // so every response is applied with the parameters of the call that requested
                    // it.
                    historyResponseHandler(
                        isFirstHistory = isFirstHistory,
                        addToBottom = addToBottom,
                        focusedParentMessageId = focusedParentMessageId,
                        focusedParentMessageTime = focusedParentMessageTime,
                        focusMessageId = focusMessageId,
                        addToFocusList = addToFocusList,
                        sendResetListEvent = sendResetListEvent,
                        firstMessageTime = firstMessageTime,
                        lastMessageTime = lastMessageTime
                    )(it)
                }
                .launchIn(this)
        }
    }

    /**
     * Requests reaction counts for the given messages; `null` sends an empty list and a missing
     * thread sends id 0. The collection is launched in `viewModelScope`, not in the job, so
     * cancelling `reactionCountJob` stops only a launch that has not yet started collecting.
     */
    fun getReactionCount(messages: ArrayList<MessageVO>?, onSuccess: () -> Unit) {
        if (state.value.reactionCountStatus == CallStatus.LOADING) {
            return
        }

        log("on reaction count...")

        reactionCountJob?.cancel()
        reactionCountJob = viewModelScope.launch {
            reactionCountUseCase.saveMessages(
                state.value.typeCode,
                state.value.thread?.id ?: 0,
                messages ?: arrayListOf()
            )
                .onEach {
                    reactionCountResponseHandler(onSuccess)(it)
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Debounced mention search. Each call clears `mentionList`, cancels the previous job and waits
     * 1500 ms, so typing "a", "al", "ali" quickly searches only "ali". Calls are dropped while a
     * search is `LOADING`. At most the first 50 matching participants are asked for.
     */
    fun searchForMention(keyword: String) {
        if (state.value.mentionListSearchStatus == CallStatus.LOADING) {
            return
        }

        searchForMentionJob?.cancel()
        searchForMentionJob = viewModelScope.launch {
            // clearing data
            state.value = state.value.copy(
                mentionList = null
            )

            delay(1500)
            log("on search for mention users: start...")

            getThreadParticipantsUseCase.participantFetchFlow(
                offset = 0,
                typeCode = state.value.typeCode,
                threadId = state.value.thread?.id ?: 0,
                size = 50,
                searchText = keyword
            )
                .onEach {
                    searchResponseHandler()(it)
                }
                .launchIn(this)
        }
    }


    /**
     * Merges fresh reaction counts into `reactionCount`, keyed by message id. `associateBy` keeps
     * the last entry for a repeated id. A total of 0 removes the message's entry; any other total,
     * including `null` when `reactionCountVO` is absent, replaces or appends it. For example, old
     * [A:3] and new {A:0, B:2} gives [B:2].
     */
    fun handleReactionResponse(
        reactionCounts: ArrayList<ReactionCount>?,
        reactionCountStatus: CallStatus? = null,
    ) {
        log("handle reactions response")
        val tempState = state.value
        val isScrolling = state.value.oldMessagesUpdater

        // A `null` status argument keeps the current one, so callers can merge counts without
        // changing `reactionCountStatus`.
        val rStatus = reactionCountStatus ?: state.value.reactionCountStatus
        val oldReactionCounts = state.value.reactionCount
        val newReactionCounts =
            reactionCounts?.associateBy { it.messageId } ?: mapOf()

        newReactionCounts.forEach { reaction ->
            val messageId = reaction.key
            val reactionCountSize =
                reaction.value.reactionCountVO?.sumOf { it.count }

            var oldReactionIndex =
                oldReactionCounts.indexOfFirst { messageId == it.messageId }

            if (reactionCountSize == 0) {
                if (oldReactionIndex >= 0) {
                    // The list held by the current state is edited in place, so the previous state
                    // object sees the same changes.
                    oldReactionCounts.removeAt(oldReactionIndex)
                }
            } else {
                if (oldReactionIndex >= 0) {
                    oldReactionCounts[oldReactionIndex] = reaction.value
                } else {
                    oldReactionCounts.add(reaction.value)
                }
            }
        }

        // Built from `tempState`, the state read at entry. Incrementing `oldMessagesUpdater` makes
        // the new state differ from the old one even though `reactionCount` is the same list
        // object.
        state.value = tempState.copy(
            reactionCountStatus = rStatus,
            reactionCount = oldReactionCounts,
            oldMessagesUpdater = isScrolling + 1
        )

        log("---------------------------------")
        // Logs only messages whose summed reactions are above zero.
        state.value.reactionCount.indices.forEach {
            val reactionCount = state.value.reactionCount[it]
            val reactionSize = state.value.getReactionsCount(reactionCount.messageId)

            if (reactionSize > 0) {
                log("messageId: ${reactionCount.messageId}  |  reactionCount: $reactionSize   |  ")
                log("---------------------------------")
            }
        }
    }



    companion object {
        var callIndexA: Int = 0
        var callIndexB: Int = 1
        private var charBuffer: CharArray? = null
        private var counterSeed: Long = 0L
    }


    /**
     * Merges a history page into `history`, where index 0 is the newest, bottom item. A call with
     * a focus `messageId`, or with neither `fromTime` nor `fromTimeNanos`, replaces the list.
     * Otherwise new items are de-duplicated by id and added at the bottom when `scrollToBottom` is
     * true, or at the top otherwise. The method then works out the focus index and top and bottom
     * flags and writes everything in one state copy.
     */
    fun handleHistoryResponse(
        force: Boolean,
        it: List<MessageVO>?,
        scrollToBottom: Boolean,
        replyId: Long?,
        parentId: Long?,
        messageId: Long?,
        updateState: Boolean,
        showScrollToBottom: Boolean,
        fromTime: Long?,
        fromTimeNanos: Long?
    ) {
        val i = 2 % 2
        log("handle history response")

        // Copied so that appending never changes the list in the current state before the final
        // `copy`.
        val oldList = ArrayList(state.value.history)
        log("old history size: ${oldList.size}")

        var finalList = oldList
        if (it != null) {
            if (it.isNotEmpty()) {
                // Index `size - 1` is the oldest item and index 0 the newest.
                log(
                    "response size: ${it.size}, " +
                            "top item time: ${it[it.size - 1].time}, " +
                            "bottom item time: ${it[0].time}"
                )
                val i1 = callIndexB + 69
                callIndexA = i1 % 128
                val i2 = i1 % 2
            }

            if (state.value.history.isNotEmpty()) {
                log(
                    "history size: ${state.value.history.size}, " +
                            "top item time: ${state.value.history[state.value.history.size - 1].time}, " +
                            "bottom item time: ${state.value.history[0].time}"
                )
            }

            // `&&` binds tighter than `||`, so this reads `messageId != null || (fromTime == null
            // && fromTimeNanos == null)`.
            if (messageId != null || fromTime == null && fromTimeNanos == null) {
                log("********** NEW LIST: clear array and add new items", true)
                // An empty page for a non-bot thread that has a `lastMessageVO` falls back to a
                // one-item list holding that last message, so the screen is not blank.
                finalList = if (it.isEmpty() && state.value.thread?.lastMessageVO != null && !state.value.isBot) {
                    val i1 = callIndexA + 49
                    callIndexB = i1 % 128
                    val i2 = i1 % 2
                    log("thread history not loaded correctly, adding last message as list", true)
                    val thread = state.value.thread
                    val lastMessageVO = if (thread != null) {
                        val i3 = callIndexB + 51
                        callIndexA = i3 % 128
                        if (i3 % 2 != 0) {
                            thread.lastMessageVO
                            throw NullPointerException()
                        }
                        thread.lastMessageVO
                    } else {
                        null
                    }
                    arrayListOf(lastMessageVO) as ArrayList<MessageVO>
                } else {
                    ArrayList(it)
                }
                // After a new list, the reply focus chain is updated, or cleared, for the
                // requested message.
                addMessageToFocusList(updateState, replyId, parentId, messageId)

            } else {
                // Ids already shown; a page that overlaps the current list adds only unseen
                // messages.
                val oldIds = oldList.map { item ->
                    val i1 = callIndexB + 13
                    callIndexA = i1 % 128
                    if (i1 % 2 != 0) {
                        val id = item.id
                        val i2 = 3 / 0
                        id
                    } else {
                        item.id
                    }
                }.toSet()
                // filter items: keep only those that are not in the old list yet
                val filteredList = it.filter { filteredItem ->
                    val i1 = callIndexA + 21
                    callIndexB = i1 % 128
                    if (i1 % 2 == 0) {
                        oldIds.contains(filteredItem.id)
                        throw NullPointerException()
                    }
                    !oldIds.contains(filteredItem.id)
                }
                if (scrollToBottom) {
                    val i1 = callIndexA + 103
                    callIndexB = i1 % 128
                    val i2 = i1 % 2
                    log("********** ADDING TO BOTTOM OF LIST: add items on bottom of list", true)
                    // Newer messages go at index 0, the bottom of the chat.
                    finalList.addAll(0, filteredList)
                } else {
                    log("********** ADDING TO TOP OF LIST: add items on top of list", true)
                    // Older messages are appended after the current oldest one.
                    finalList.addAll(filteredList)
                }
            }
        }

        if (finalList.isNotEmpty()) {
            log(
                "new history size: ${finalList.size}, " +
                        "item time: ${finalList[finalList.size - 1].time}, " +
                        "bottom item time: ${finalList[0].time}"
            )
        }
        log("new history size: ${finalList.size}")

        // Without a time anchor the page counts as a fresh list, not a continuation.
        val isNewList = fromTime == null && fromTimeNanos == null

        // fewer items than a page means there is no more data
        val noMoreData = (it?.size ?: 0) < state.value.pageSize

        // -1 when `messageId` is `null` or not in the merged list; that case gives no focus event.
        val focusedItemIndex = finalList.indexOfFirst { item -> item.id == messageId }

        var eventFocusIndex = focusedItemIndex.takeIf { index -> index >= 0 }?.let { index -> Event(index) }
        if (messageId == null) {
            val i3 = callIndexA + 33
            callIndexB = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 2 % 3
            }
            eventFocusIndex = null
        }

        // A fresh or focused list never claims the top. Loading newer items keeps the old flag.
        // Loading older items sets it when the page was short: with `pageSize` 25, a 10-item page
        // means the top is reached.
        val isTopReached =
            when {
                isNewList || eventFocusIndex != null -> false
                scrollToBottom -> {
                    val i3 = callIndexB + 113
                    callIndexA = i3 % 128
                    if (i3 % 2 != 0) {
                        state.value.topReached
                        throw NullPointerException()
                    }
                    state.value.topReached
                }

                else -> noMoreData
            }

        // A fresh list starts at the bottom, a focused list is away from it, and loading older
        // items keeps the old flag. Loading newer items uses the short-page rule.
        val isBottomReached =
            when {
                isNewList -> {
                    val i3 = callIndexB + 45
                    callIndexA = i3 % 128
                    val i4 = i3 % 2
                    true
                }

                eventFocusIndex != null -> false
                !scrollToBottom -> {
                    val i3 = callIndexB + 87
                    callIndexA = i3 % 128
                    if (i3 % 2 != 0) {
                        state.value.bottomReached
                        throw NullPointerException()
                    }
                    state.value.bottomReached
                }

                else -> noMoreData
            }

        log(
            "new state: focusedItemIndex: $focusedItemIndex, " +
                    "mFocusIndexEvent: $eventFocusIndex, " +
                    "mTopReached: $isTopReached, " +
                    "mBottomReached: $isBottomReached"
        )

        // `getClearedTemporaryMessages` gets the merged list so placeholders are checked against
        // the new history. The scroll and unread events are one-shot and are set only when
        // `showScrollToBottom` or `force` is true.
        state.value = state.value.copy(
            historyStatus = CallStatus.SUCCESS,
            history = finalList,
            temporaryMessages = state.value.getClearedTemporaryMessages(finalList),
            topReached = isTopReached,
            bottomReached = isBottomReached,
            focusIndexEvent = eventFocusIndex,
            scrollToBottomEvent = if (showScrollToBottom) Event(Any()) else null,
            unreadMessagesStatusEvent = if (force) Event(Any()) else null
        )
    }

    /**
     * Maintains `focusedMessageIds`, a list of (reply, parent) id pairs used when jumping through
     * reply chains. With no reply and a non-empty list, the list is emptied. With a reply and a
     * parent, the pair is added once and only pairs whose first id is at least `reply` are kept.
     * For example, [(5,2),(9,4)] with reply 7 and parent 3 gives [(9,4),(7,3)].
     */
    private fun addMessageToFocusList(
        scrollToBottom: Boolean,
        reply: Long?,
        parent: Long?,
        messageId: Long?
    ) {
        val i = 2 % 2
        // Any focus event uses `getIndexById` on the current state; the history written by the
        // later `copy` in `handleHistoryResponse` is not seen here.
        if (reply == null && state.value.focusedMessageIds.isNotEmpty()) {
            log("focus items finished, clear them")
            state.value = state.value.copy(
                focusedMessageIds = ArrayList(),
                focusIndexEvent = if (messageId != null) {
                    Event(state.value.getIndexById(messageId))
                } else null
            )
            return
        }

        if (reply != null) {
            val i1 = callIndexA + 113
            callIndexB = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            // A reply without a parent leaves the state unchanged.
            if (parent != null) {
                log("add to reply list, messageId: $reply")

                // add the new pair if it is not in the list yet
                var list: List<Pair<Long, Long>> = state.value.focusedMessageIds.toMutableList().apply {
                    if (!contains(reply to parent)) {
                        add(reply to parent)
                    }
                }

                // filter items
                list = list.filter { item ->
                    val i2 = callIndexA + 61
                    callIndexB = i2 % 128
                    val i3 = i2 % 2
                    item.first >= reply
                }

                var focusedIds = ArrayList(list)
                // When `scrollToBottom` is false the filtered list is dropped and the existing
                // `focusedMessageIds` are written back unchanged.
                if (!scrollToBottom) {
                    val i2 = callIndexA + 31
                    callIndexB = i2 % 128
                    if (i2 % 2 == 0) {
                        focusedIds = state.value.focusedMessageIds
                        val i3 = 56 / 0
                    } else {
                        focusedIds = state.value.focusedMessageIds
                    }
                }

                state.value = state.value.copy(
                    focusIndexEvent = if (messageId != null) {
                        Event(state.value.getIndexById(messageId))
                    } else null,
                    focusedMessageIds = focusedIds
                )
                log("focused message ids: ${list.toString()}")
            }
        }
    }

    /**
     * Sends a seen receipt only while connected and only for a message present in the loaded
     * state. The sender id is taken from the message's participant, or 0 when it has none. The
     * flow is started without handling its result, and `seenMessageId` is updated at once.
     */
    fun seenMessage(messageId: Long) {
        val i = 2 % 2
        val i1 = callIndexB + 101
        callIndexA = i1 % 128
        val i2 = i1 % 2
        if (state.value.isChatConnected) {
            state.value.findMessage(messageId)?.also { message ->
                val i3 = callIndexA + 43
                callIndexB = i3 % 128
                val i4 = i3 % 2
                log("on seen: $messageId")
                val participant = message.participant
                val participantId = if (participant != null) {
                    participant.id
                } else {
                    val i5 = callIndexA + 89
                    callIndexB = i5 % 128
                    val i6 = i5 % 2
                    0L
                }
                seenUseCase(state.value.typeCode, messageId, participantId)
                    .onEach { }
                    .launchIn(viewModelScope)

                state.value = state.value.copy(
                    seenMessageId = messageId
                )
            }
        }
    }

    /**
     * Clears `bottomReached` so that later history loads do not treat the list as already at the
     * bottom. State is written only when the flag is set, so repeated calls change nothing.
     */
    fun disableBottomReached() {
        val i = 2 % 2
        if (state.value.bottomReached) {
            log("invalidate bottom message").also {
                state.value = state.value.copy(
                    bottomReached = false
                )
                val i2 = callIndexB + 23
                callIndexA = i2 % 128
                val i4 = i2 % 2
            }
        }
        val i3 = callIndexA + 53
        callIndexB = i3 % 128
        if (i3 % 2 == 0) {
            val i5 = 15 / 0
        }
    }

    /**
     * Mutes the current thread, with id 0 when none is loaded; calls are ignored while a mute or
     * unmute is `LOADING`.
     */
    fun onMute() {
        val i = 2 % 2
        val i2 = callIndexA + 115
        callIndexB = i2 % 128
        val i4 = i2 % 2
        if (state.value.muteUnMuteStatus != CallStatus.LOADING) {
            val i3 = callIndexB + 115
            callIndexA = i3 % 128
            val i5 = i3 % 2
            log("on mute thread: start...").also {
                val typeCode = state.value.typeCode
                val thread = state.value.thread
                val threadId = if (thread != null) {
                    val i6 = callIndexA + 81
                    callIndexB = i6 % 128
                    val i7 = i6 % 2
                    thread.id
                } else {
                    0L
                }
                muteThreadUseCase(typeCode, threadId)
                    .onEach { response ->
                        when (response) {
                            is Response.Success -> {
                                log("on mute thread: success").also {
                                    state.value = state.value.copy(
                                        muteUnMuteStatus = CallStatus.SUCCESS,
                                        thread = state.value.thread?.apply { setMute(true) }
                                    )
                                }
                            }

                            is Response.Failed -> {
                                state.value = state.value.copy(
                                    muteUnMuteStatus = CallStatus.FAILURE
                                )
                            }

                            is Response.Loading -> {
                                state.value = state.value.copy(
                                    muteUnMuteStatus = CallStatus.LOADING
                                )
                            }
                        }
                    }.launchIn(viewModelScope)
            }
        }
    }


    /**
     * Mirror of `onMute`, sharing `muteUnMuteStatus`, so a mute and an unmute cannot run together.
     */
    private fun onUnMute() {
        if (state.value.muteUnMuteStatus != CallStatus.LOADING) {
            log("on unmute thread: start...")
            unMuteThreadUseCase(
                threadType = state.value.typeCode,
                threadId = state.value.thread?.id ?: 0L,
            ).onEach { response ->
                when (response) {
                    is Response.Success -> {
                        log("on unmute thread: success")
                        val thread = state.value.thread
                        // As in `onMute`, the existing thread object is changed and stored again
                        // rather than replaced.
                        thread?.setMute(false)
                        state.value = state.value.copy(
                            muteUnMuteStatus = CallStatus.SUCCESS,
                            thread = thread
                        )
                    }

                    is Response.Failed -> {
                        state.value = state.value.copy(
                            muteUnMuteStatus = CallStatus.FAILURE
                        )
                    }

                    is Response.Loading -> {
                        state.value = state.value.copy(
                            muteUnMuteStatus = CallStatus.LOADING
                        )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Loads thread participants once with offset 0 and count 2, then raises
     * `threadParticipantsEvent`. Later calls reuse the stored list and only raise the event. If a
     * load is `LOADING` and nothing is stored yet, the call does nothing.
     */
    private fun prepareTransferToContact() {
        if (state.value.threadParticipantsStatus != CallStatus.LOADING && state.value.participants == null) {
            log("on get thread participants: start...")
            getThreadParticipantsUseCase(
                threadType = state.value.typeCode,
                threadId = state.value.thread?.id ?: 0L,
                offset = 0L,
                count = 2L,
            ).onEach { response ->
                when (response) {
                    is Response.Success -> {
                        log("on thread participants: success")
                        state.value = state.value.copy(
                            threadParticipantsStatus = CallStatus.SUCCESS,
                            participants = response.data?.participants?.let { ArrayList(it) },
                            threadParticipantsEvent = Event(Any())
                        )
                    }

                    is Response.Failed -> {
                        state.value = state.value.copy(
                            threadParticipantsStatus = CallStatus.FAILURE
                        )
                    }

                    is Response.Loading -> {
                        state.value = state.value.copy(
                            threadParticipantsStatus = CallStatus.LOADING
                        )
                    }
                }
            }.launchIn(viewModelScope)
        } else if (state.value.participants != null) {
            // Participants are already loaded, only the transfer event is needed.
            state.value = state.value.copy(
                threadParticipantsEvent = Event(Any())
            )
        }
    }

    /**
     * Cancels a mention search still in its 1500 ms wait or in flight; clearing the reference
     * keeps a finished job from being cancelled twice.
     */
    private fun cancelSearchForMention() {
        searchForMentionJob?.cancel()
        searchForMentionJob = null
    }

    /**
     * Forwards the ids in `forwardMessageIds` to `targetThreadId`. It runs only when there are
     * ids, no forward is `LOADING`, and `participants` is still `null`. On success the ids are
     * cleared and `forwardMessagesEvent` carries the target id once.
     */
    private fun forwardMessage(targetThreadId: Long) {
        val forwardMessageIds = state.value.forwardMessageIds
        if (!forwardMessageIds.isNullOrEmpty()) {
            if (state.value.forwardMessagesStatus != CallStatus.LOADING && state.value.participants == null) {
                log("on forward messages: start...")
                forwardMessagesUseCase(
                    threadType = state.value.typeCode,
                    targetThreadId = targetThreadId,
                    messageIds = forwardMessageIds,
                ).onEach { response ->
                    when (response) {
                        is Response.Success -> {
                            log("on forward messages: success")
                            state.value = state.value.copy(
                                forwardMessagesStatus = CallStatus.SUCCESS,
                                forwardMessageIds = null,
                                forwardMessagesEvent = Event(targetThreadId)
                            )
                        }

                        is Response.Failed -> {
                            state.value = state.value.copy(
                                forwardMessagesStatus = CallStatus.FAILURE
                            )
                        }

                        is Response.Loading -> {
                            state.value = state.value.copy(
                                forwardMessagesStatus = CallStatus.LOADING
                            )
                        }
                    }
                }.launchIn(viewModelScope)
            }
        }
    }



    /**
     * `typeCode` is asserted non-null, so calling this before a type code is set throws
     * `NullPointerException`. Add, edit and remove share `reactionActionStatus`, so only one
     * reaction request of any kind runs at a time.
     */
    private fun addReaction(messageId: Long, reaction: Int) {
        if (state.value.reactionActionStatus != CallStatus.LOADING) {
            log("on add reaction...")
            // Only the status changes here; the displayed counts are updated elsewhere through
            // `handleReactionResponse`.
            addReactionUseCase(
                state.value.typeCode!!,
                state.value.thread?.id ?: 0L,
                messageId,
                reaction,
            )
                .onEach { status ->
                    when (status) {
                        is Response.Loading -> {
                            state.value = state.value.copy(
                                reactionActionStatus = CallStatus.LOADING)
                        }

                        is Response.Failed -> {
                            state.value = state.value.copy(
                                reactionActionStatus = CallStatus.FAILURE)
                        }

                        is Response.Success -> {
                            log("on add reaction: success")

                            state.value = state.value.copy(
                                reactionActionStatus = CallStatus.SUCCESS)
                        }
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Same preconditions and status handling as `addReaction`, using the update use case.
     */
    private fun editReaction(messageId: Long, reaction: Int) {
        if (state.value.reactionActionStatus != CallStatus.LOADING) {
            log("on edit reaction...")
            updateReactionUseCase(
                state.value.typeCode!!,
                state.value.thread?.id ?: 0L,
                messageId,
                reaction,
            )
                .onEach { status ->
                    when (status) {
                        is Response.Loading -> {
                            state.value = state.value.copy(
                                reactionActionStatus = CallStatus.LOADING)
                        }

                        is Response.Failed -> {
                            state.value = state.value.copy(
                                reactionActionStatus = CallStatus.FAILURE)
                        }

                        is Response.Success -> {
                            log("on edit reaction: success")

                            state.value = state.value.copy(
                                reactionActionStatus = CallStatus.SUCCESS)
                        }
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Same preconditions as `addReaction`; the request takes no reaction value.
     */
    private fun removeReaction(messageId: Long) {
        if (state.value.reactionActionStatus != CallStatus.LOADING) {
            log("on remove reaction...")
            removeReactionUseCase(
                state.value.typeCode!!,
                state.value.thread?.id ?: 0L,
                messageId,
            )
                .onEach { status ->
                    when (status) {
                        is Response.Loading -> {
                            state.value = state.value.copy(
                                reactionActionStatus = CallStatus.LOADING)
                        }

                        is Response.Failed -> {
                            state.value = state.value.copy(
                                reactionActionStatus = CallStatus.FAILURE)
                        }

                        is Response.Success -> {
                            log("on remove reaction: success")

                            state.value = state.value.copy(
                                reactionActionStatus = CallStatus.SUCCESS)
                        }
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Any value other than exactly "CONNECTED", including `null`, raises a disconnect event. A
     * reconnect event is raised only on the change from disconnected to connected. The parameter
     * hides the `state` property, hence `this.state`.
     */
    override fun onChatState(state: String?) {
        super.onChatState(state)
        if (state != "CONNECTED") {
            onEvent(ThreadDetailEvents.OnChatDisconnected)
        } else {
            if (!this.state.value.isChatConnected) {
                onEvent(ThreadDetailEvents.OnChatReConnected)
            }
        }
    }

    override fun onNewMessage(channelId: String?, response: ChatResponse<ResultNewMessage>?) {
        log("on new message")
        viewModelScope.launch {
            // Short pause before the new message is handed to the event handler
            delay(400)
            onEvent(ThreadDetailEvents.OnNewMessage(response?.result))
        }
    }

    override fun onDeliver(channelId: String?, response: ChatResponse<ResultMessage>?) {
        log("on deliver")
        // A `null` response is passed on as a `null` result; the handler must accept that.
        onEvent(ThreadDetailEvents.OnDelivered(response?.result))
    }

    override fun onSeen(channelId: String?, response: ChatResponse<ResultMessage>?) {
        log("on seen")
        onEvent(ThreadDetailEvents.OnSeen(response?.result))
    }


    /**
     * The log tag adds the thread id and shows "null" until a thread is in the state.
     */
    override fun tag(): String = this::class.java.name + "->" + state.value.thread?.id
}
