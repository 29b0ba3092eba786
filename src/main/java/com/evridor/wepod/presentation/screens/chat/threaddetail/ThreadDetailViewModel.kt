/*
 * Drives a chat thread screen. It keeps one ThreadDetailState in a MutableStateFlow, runs chat use
 * cases, and folds each Resource2 Loading, Success or Error emission into that state with copy().
 * UI actions arrive through sendEvent, which hands them to a ThreadDetailEventHandler. That
 * handler is built with the same state flow and with references to the private operations below,
 * so it decides which operation runs. The view model also registers itself as a ChatListener when
 * it is created, and turns chat callbacks such as new, edited, deleted or seen messages into
 * events on the same path. Most operations skip a call while their own status field reads LOADING,
 * and the listener is removed again in onCleared.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import com.evridor.feature.chat.core.presentation.screens.threaddetail.ThreadDetailState
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.wepod.common.util.Event
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.data.model.response.BotDefaultCommandsResponse
import com.evridor.wepod.domain.usecase.chat.AddReactionUseCase
import com.evridor.wepod.domain.usecase.chat.ChatAddListenerUseCase
import com.evridor.wepod.domain.usecase.chat.ChatRemoveListenerUseCase
import com.evridor.wepod.domain.usecase.chat.ClearUnreadUseCase
import com.evridor.wepod.domain.usecase.chat.DeleteMessagesUseCase
import com.evridor.wepod.domain.usecase.chat.EditMessagesUseCase
import com.evridor.wepod.domain.usecase.chat.ForwardMessagesUseCase
import com.evridor.wepod.domain.usecase.chat.GetThreadHistoryUseCase
import com.evridor.wepod.domain.usecase.chat.GetThreadInfoUseCase
import com.evridor.wepod.domain.usecase.chat.GetThreadParticipantsUseCase
import com.evridor.wepod.domain.usecase.chat.MuteThreadUseCase
import com.evridor.wepod.domain.usecase.chat.ReactionCountUseCase
import com.evridor.wepod.domain.usecase.chat.RemoveReactionUseCase
import com.evridor.wepod.domain.usecase.chat.ReplaceReactionUseCase
import com.evridor.wepod.domain.usecase.chat.ReplyMessageUseCase
import com.evridor.wepod.domain.usecase.chat.SeenUseCase
import com.evridor.wepod.domain.usecase.chat.SendTextMessageUseCase
import com.evridor.wepod.domain.usecase.chat.StartSignalMessageUseCase
import com.evridor.wepod.domain.usecase.chat.UnMuteThreadUseCase
import com.evridor.wepod.presentation.util.CallStatus
import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.chat.reaction.model.ReactionCount
import com.fennolin.podchat.chat.reaction.response.ReactionCountResponse
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.mainmodel.ResultDeleteMessage
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ReplyInfoVO
import com.fennolin.podchat.model.ResultMessage
import com.fennolin.podchat.model.ResultNewMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Implements ChatListener, so the chat callbacks at the end of the class land here. Every chat
 * call except the listener and clear-unread calls reads stateFlow.value.typeCode at the moment it
 * starts. A later setTypeCode therefore affects only calls started after it. Calls that need a
 * thread id fall back to 0 while no thread has been loaded.
 */
class ThreadDetailViewModel(
    private val addListenerUseCase: ChatAddListenerUseCase,
    private val removeListenerUseCase: ChatRemoveListenerUseCase,
    private val getThreadsInfoUseCase: GetThreadInfoUseCase,
    private val getThreadHistoryUseCase: GetThreadHistoryUseCase,
    private val sendTextMessageUseCase: SendTextMessageUseCase,
    private val replyMessageUseCase: ReplyMessageUseCase,
    private val seenUseCase: SeenUseCase,
    private val muteThreadUseCase: MuteThreadUseCase,
    private val unMuteThreadUseCase: UnMuteThreadUseCase,
    private val deleteMessagesUseCase: DeleteMessagesUseCase,
    private val editMessagesUseCase: EditMessagesUseCase,
    private val reactionCountUseCase: ReactionCountUseCase,
    private val addReactionUseCase: AddReactionUseCase,
    private val updateReactionUseCase: ReplaceReactionUseCase,
    private val removeReactionUseCase: RemoveReactionUseCase,
    private val getThreadParticipantsUseCase: GetThreadParticipantsUseCase,
    private val forwardMessagesUseCase: ForwardMessagesUseCase,
    private val clearUnreadUseCase: ClearUnreadUseCase,
    private val startSignalMessageUseCase: StartSignalMessageUseCase
) : ChatListener, ViewModel() {

    /**
     * Handle of the latest thread info request; getThreadInfo cancels it before starting a new
     * one.
     */
    private var threadInfoJob: Job? = null
    /**
     * Handle of the running history request. Its flow is collected with launchIn(this), so
     * cancelling this job also stops that collection.
     */
    private var historyJob: Job? = null
    /**
     * Handle of the latest reaction count request; getReactionCount cancels it before starting
     * another.
     */
    private var reactionCountJob: Job? = null
    /**
     * Handle of the pending mention search, including its 1.5 second wait. Both
     * cancelSearchForMention and each new search cancel it.
     */
    private var mentionJob: Job? = null

    // State
    private val stateFlow: MutableStateFlow<ThreadDetailState> =
        MutableStateFlow(ThreadDetailState())
    /**
     * Returns the same MutableStateFlow that every method here writes to, so collectors see each
     * copy() as soon as it is assigned.
     */
    fun getStateFlow() = stateFlow

    init {
        // Runs at construction, so this instance listens to chat callbacks from creation until
        // onCleared removes it.
        subscribeChatListener()
    }

    /**
     * Replaces the whole state at once. It is handed to MessageFocuser as its way to publish
     * changes.
     */
    private fun applyNewState(newState: ThreadDetailState) {
        stateFlow.value = newState
    }

    /**
     * Does the same replacement as applyNewState, and is the callback through which the event
     * handler publishes state.
     */
    private fun applyNewStateFromEvents(newState: ThreadDetailState) {
        stateFlow.value = newState
    }

    /**
     * Logs under the ThreadDetail tag: at error level when isError is true, and at debug level
     * otherwise. It is also handed to MessageFocuser as both its error and general message
     * callback, and to the event handler.
     */
    private fun logMessage(s: String, isError: Boolean = false) {
        if (isError) {
            Log.e("ThreadDetail", s)
        } else {
            Log.d("ThreadDetail", s)
        }
    }

    fun setFocusIndex(index: Int) {
        // Stores the index in focusIndex, wrapped in a new Event. This is a different field from
        // focusIndexEvent, which history loading sets.
        stateFlow.value = stateFlow.value.copy(focusIndex = Event(index))
    }

    fun setTypeCode(typeCode: String) {
        // Use cases read this code when they start, so it has to be set before the calls that
        // should use it.
        stateFlow.value = stateFlow.value.copy(typeCode = typeCode)
    }

    fun setBotDefaultCommands(response: BotDefaultCommandsResponse?) {
        // Passing null clears any stored bot commands.
        stateFlow.value = stateFlow.value.copy(botDefaultCommands = response)
    }

    /** Focus Messages **/
    private val messageFocuser = MessageFocuser(applyNewState = ::applyNewState, stateFlow = stateFlow, onShowErrorMessage = ::logMessage, onShowGeneralMessage = ::logMessage)

    /** Event Handler **/
    private val eventHandler = ThreadDetailEventHandler(
        stateFlow = stateFlow,
        applyNewState = { newState -> applyNewStateFromEvents(newState) },
        coroutineScope = viewModelScope,
        ::getThreadInfo,
        ::getHistory,
        ::handleHistoryResponse,
        ::getReactionCount,
        ::handleReactionsResponse,
        ::startSignalMessage,
        messageFocuser::focusMessage,
        ::sendTextMessage,
        ::replyMessage,
        ::seenMessage,
        ::onMute,
        ::onUnMute,
        ::editMessage,
        ::forwardMessage,
        ::addReaction,
        ::editReaction,
        ::removeReaction,
        ::prepareTransferToContact,
        ::searchForMention,
        ::cancelSearchForMention,
        ::invalidateBottomMessage,
        ::logMessage
    )
    /*
    * use this method to send received events to our handler
    * */
    fun sendEvent(event: ThreadDetailEvent) {
        // Every UI action and every chat callback below passes through this point, so this log
        // line records all of them.
        logMessage("ON_EVENT: $event", true)
        // Dispatch depends entirely on the handler, which holds the state flow, viewModelScope and
        // the function references given in its constructor. Those references are positional after
        // the named arguments, so their order must match the handler's parameter order.
        eventHandler.handle(event)
    }

    private fun subscribeChatListener() {
        logMessage("subscribe chat listener", false)
        // Registration runs as a flow collected in viewModelScope, so it stops when that scope is
        // cancelled.
        addListenerUseCase(this@ThreadDetailViewModel).launchIn(scope = viewModelScope)
    }

    private fun unsubscribeChatListener() {
        logMessage("unsubscribe chat listener", false)
        // viewModelScope is cancelled when the view model is cleared. The removal flow is
        // therefore launched in a scope whose Job is replaced by NonCancellable, which lets the
        // removal started from onCleared run even though viewModelScope is being shut down.
        removeListenerUseCase(this@ThreadDetailViewModel).launchIn(scope = CoroutineScope(viewModelScope.coroutineContext + NonCancellable))
    }

    /** use cases **/
    fun deleteMessage(messageIds: ArrayList<Long>, allMessages: Boolean) {
        // Public and called directly rather than through the event handler. The call is skipped
        // while a delete is LOADING. The status then moves through LOADING to SUCCESS or FAILURE.
        // This method only tracks deleteStatus and does not change messageList.
        if (stateFlow.value.deleteStatus != CallStatus.LOADING) {
            logMessage("on delete messages...", false)
            deleteMessagesUseCase(
                stateFlow.value.typeCode,
                messageIds,
                allMessages
            ).onEach { resource ->
                when (resource) {
                    is Resource2.Success -> {
                        logMessage("on delete message: success", false)
                        stateFlow.value =
                            stateFlow.value.copy(
                                deleteStatus = CallStatus.SUCCESS,
                            )
                    }

                    is Resource2.Error -> {
                        stateFlow.value =
                            stateFlow.value.copy(
                                deleteStatus = CallStatus.FAILURE,
                            )
                    }

                    is Resource2.Loading -> {
                        stateFlow.value =
                            stateFlow.value.copy(
                                deleteStatus = CallStatus.LOADING,
                            )
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    private fun startSignalMessage() {
        // Acts as a throttle: isSendingSignal stays true for signalMessageDelay milliseconds after
        // each signal, and calls made during that window are dropped. For example, with a delay of
        // 3000, five calls within three seconds send one signal.
        if (!stateFlow.value.isSendingSignal) {
            viewModelScope.launch {
                stateFlow.value = stateFlow.value.copy(isSendingSignal = true)
                // The signal flow runs in its own launch and is not awaited. The flag therefore
                // resets after the delay whether or not the signal call has finished.
                startSignalMessageUseCase(
                    stateFlow.value.typeCode,
                    stateFlow.value.thread?.id ?: 0L
                ).launchIn(viewModelScope)
                delay(stateFlow.value.signalMessageDelay)
                stateFlow.value = stateFlow.value.copy(isSendingSignal = false)
            }
        }
    }

    /**
     * Finds the optimistic entry by its local uniqueId and stores the id the server returned. An
     * unknown uniqueId leaves the state unchanged.
     */
    private fun updatePendingMessageId(uniqueId: String, messageId: Long?) {
        val index = stateFlow.value.pendingMessages.indexOfFirst { it.uniqueId == uniqueId }
        if (index != -1) {
            val pendingMessage = stateFlow.value.pendingMessages[index].copy(messageId = messageId)
            // Edits a copy of the list, so the new state holds a different list object from the
            // previous one.
            val pendingMessages = ArrayList(stateFlow.value.pendingMessages)
            pendingMessages[index] = pendingMessage
            stateFlow.value = stateFlow.value.copy(pendingMessages = pendingMessages)
        }
    }

    /**
     * Drops the optimistic entry of a failed send. Unknown ids leave the state as it is.
     */
    private fun removePendingMessage(uniqueId: String) {
        val index = stateFlow.value.pendingMessages.indexOfFirst { it.uniqueId == uniqueId }
        if (index != -1) {
            val pendingMessages = stateFlow.value.pendingMessages.toMutableList()
            pendingMessages.removeAt(index)
            stateFlow.value = stateFlow.value.copy(pendingMessages = ArrayList(pendingMessages))
        }
    }

    /**
     * Adds an optimistic entry for a message that is still being sent. Its messageId stays 0 until
     * updatePendingMessageId fills in the server id. When a replied message is given, its id,
     * type, text, metadata, time and participant are copied into a ReplyInfoVO for the preview.
     */
    private fun addPendingMessage(
        uniqueId: String,
        message: String,
        messageType: Int,
        replyMessage: MessageVO? = null
    ) {
        // A second Loading emission for the same uniqueId must not add a duplicate, so an existing
        // entry makes this a no-op.
        val pendingMessage = stateFlow.value.pendingMessages.firstOrNull { it.uniqueId == uniqueId }
        if (pendingMessage == null) {
            val pendingMessages = ArrayList(stateFlow.value.pendingMessages)
            val replyInfo = if (replyMessage != null) {
                ReplyInfoVO(
                    replyMessage.id,
                    replyMessage.messageType,
                    replyMessage.isDeletable,
                    replyMessage.message,
                    replyMessage.systemMetadata,
                    replyMessage.metadata,
                    replyMessage.message,
                    replyMessage.time,
                    replyMessage.timeNanos
                )
            } else {
                null
            }
            // The participant is set after construction; with no replied message, replyInfo is
            // null and nothing happens.
            replyInfo?.setParticipant(replyMessage?.participant)
            // The entry goes in at index 0, and the scroll event targets position 0. In
            // messageList, item 0 is the bottom (newest) item, as the logs in
            // handleHistoryResponse show.
            pendingMessages.add(
                0,
                PendingMessage(
                    uniqueId = uniqueId,
                    messageId = 0L,
                    replyInfo = replyInfo,
                    messageType = messageType,
                    message = message
                )
            )
            stateFlow.value = stateFlow.value.copy(
                pendingMessages = pendingMessages,
                scrollToPositionEvent = Event(0)
            )
        }
    }

    // Updates the chain of focused reply messages and the index to focus after a history load
    private fun updateFocusedMessages(
        keepFocusChain: Boolean,
        replyMessageId: Long?,
        replyMessageTime: Long?,
        focusMessageId: Long?
    ) {
        // This runs only when a history load replaces the list. A load without a reply id ends any
        // existing focus chain: it clears focusedMessageIds, and the focus index is computed from
        // the list as it was before the new history is stored.
        if (replyMessageId == null && stateFlow.value.focusedMessageIds.size > 0) {
            logMessage("focus items finished, clear them", false)
            stateFlow.value = stateFlow.value.copy(
                focusedMessageIds = ArrayList(),
                focusIndexEvent = focusMessageId?.let { Event(stateFlow.value.getMessageIndex(it)) }
            )
            return
        }
        // Both values are needed. A reply id without a time leaves the state unchanged.
        if (replyMessageId != null && replyMessageTime != null) {
            logMessage("add to reply list, messageId: $replyMessageId", false)
            // A reply already in the chain with the same id and time is not added twice.
            val messageIds = ArrayList(stateFlow.value.focusedMessageIds.map { it })
            if (!messageIds.contains(Pair(replyMessageId, replyMessageTime))) {
                messageIds.add(Pair(replyMessageId, replyMessageTime))
            }
            // Example: the chain [(100, t1), (80, t2)] with reply 90 becomes [(100, t1), (80, t2),
            // (90, t3)]. Keeping only ids of at least 90 leaves [(100, t1), (90, t3)].
            val filteredIds = messageIds.filter { it.first >= replyMessageId }
            // The filtered chain is stored only when keepFocusChain is true; otherwise the old
            // chain is kept. handleHistoryResponse later overwrites focusIndexEvent with an index
            // taken from the new list.
            stateFlow.value = stateFlow.value.copy(
                focusedMessageIds = if (!keepFocusChain) stateFlow.value.focusedMessageIds else ArrayList(filteredIds),
                focusIndexEvent = focusMessageId?.let { Event(stateFlow.value.getMessageIndex(it)) }
            )
            logMessage("focused message ids: $filteredIds", false)
        }
    }

    private fun addReaction(messageId: Long, reaction: Int) {
        // Adding, editing and removing a reaction all share reactionStatus, so only one of the
        // three runs at a time. A success updates only the status, not reactionCounts.
        if (stateFlow.value.reactionStatus != CallStatus.LOADING) {
            logMessage("on add reaction...", false)
            addReactionUseCase(
                stateFlow.value.typeCode,
                stateFlow.value.thread?.id ?: 0L,
                messageId,
                reaction
            ).onEach { resource ->
                when (resource) {
                    is Resource2.Success -> {
                        logMessage("on add reaction: success", false)
                        stateFlow.value = stateFlow.value.copy(reactionStatus = CallStatus.SUCCESS)
                    }
                    is Resource2.Error -> {
                        stateFlow.value = stateFlow.value.copy(reactionStatus = CallStatus.FAILURE)
                    }
                    is Resource2.Loading -> {
                        stateFlow.value = stateFlow.value.copy(reactionStatus = CallStatus.LOADING)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    private fun cancelSearchForMention() {
        // Cancelling also stops a search still in its 1.5 second wait; mentionParticipants keeps
        // whatever it last held.
        mentionJob?.cancel()
        mentionJob = null
    }

    private fun invalidateBottomMessage() {
        // Writes only when the flag is set, so an already false flag causes no new state.
        if (stateFlow.value.bottomReached) {
            logMessage("invalidate bottom message", false)
            stateFlow.value = stateFlow.value.copy(bottomReached = false)
        }
    }

    private fun editMessage(newMessage: String?, messageId: Long) {
        // Example: for a type 1 message, an empty or null text is rejected and "hi" is accepted.
        // When the message is not in the current list, isTextMessage is false, so the edit goes
        // ahead even with null text.
        val message = stateFlow.value.findMessage(messageId)
        // text messages need a non-empty content, other types may be edited as they are
        val isTextMessage = message != null && message.messageType == 1
        if ((isTextMessage && (newMessage?.length ?: 0) > 0 || !isTextMessage) &&
            stateFlow.value.editStatus != CallStatus.LOADING
        ) {
            logMessage("on edit messages...", false)
            // The keyboard is hidden through the same event path before the edit call starts.
            sendEvent(ThreadDetailEvent.HideKeyboard(null))
            editMessagesUseCase(
                stateFlow.value.typeCode,
                messageId,
                newMessage
            ).onEach { resource ->
                when (resource) {
                    is Resource2.Success -> {
                        logMessage("on edit message: success", false)
                        // Success leaves edit mode: it clears editingMessage and the input text,
                        // and raises clearInputEvent.
                        stateFlow.value = stateFlow.value.copy(
                            editStatus = CallStatus.SUCCESS,
                            editingMessage = null,
                            inputText = "",
                            clearInputEvent = Event(Any())
                        )
                    }
                    is Resource2.Error -> {
                        stateFlow.value = stateFlow.value.copy(editStatus = CallStatus.FAILURE)
                    }
                    is Resource2.Loading -> {
                        stateFlow.value = stateFlow.value.copy(editStatus = CallStatus.LOADING)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    private fun editReaction(messageId: Long, reaction: Int) {
        if (stateFlow.value.reactionStatus != CallStatus.LOADING) {
            logMessage("on edit reaction...", false)
            updateReactionUseCase(
                stateFlow.value.typeCode,
                stateFlow.value.thread?.id ?: 0L,
                messageId,
                reaction
            ).onEach { resource ->
                when (resource) {
                    is Resource2.Success -> {
                        logMessage("on edit reaction: success", false)
                        stateFlow.value = stateFlow.value.copy(reactionStatus = CallStatus.SUCCESS)
                    }
                    is Resource2.Error -> {
                        stateFlow.value = stateFlow.value.copy(reactionStatus = CallStatus.FAILURE)
                    }
                    is Resource2.Loading -> {
                        stateFlow.value = stateFlow.value.copy(reactionStatus = CallStatus.LOADING)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    private fun forwardMessage(threadId: Long) {
        // Forwards the messages selected earlier in forwardMessageIds to the thread with the given
        // id. Nothing happens when the selection is null or empty, when a forward is LOADING, or
        // when a transferParticipant is set.
        val messageIds = stateFlow.value.forwardMessageIds
        if (!messageIds.isNullOrEmpty() &&
            stateFlow.value.forwardStatus != CallStatus.LOADING &&
            stateFlow.value.transferParticipant == null
        ) {
            logMessage("on forward messages: start...", false)
            forwardMessagesUseCase(
                stateFlow.value.typeCode,
                messageIds,
                threadId
            ).onEach { resource ->
                when (resource) {
                    is Resource2.Success -> {
                        logMessage("on forward messages: success", false)
                        // Success clears the selection and emits the target thread id, so the
                        // screen can react to the finished forward.
                        stateFlow.value = stateFlow.value.copy(
                            forwardStatus = CallStatus.SUCCESS,
                            forwardMessageIds = null,
                            forwardSuccessEvent = Event(threadId)
                        )
                    }
                    is Resource2.Error -> {
                        stateFlow.value = stateFlow.value.copy(forwardStatus = CallStatus.FAILURE)
                    }
                    is Resource2.Loading -> {
                        stateFlow.value = stateFlow.value.copy(forwardStatus = CallStatus.LOADING)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    private fun getHistory(
        addToBottom: Boolean,
        threadId: Long,
        replyMessageId: Long?,
        replyMessageTime: Long?,
        focusMessageId: Long?,
        firstMessageTime: Long?,
        lastMessageTime: Long?,
        scrollToBottom: Boolean,
        keepFocusChain: Boolean
    ) {
        // Loads one page of historyCount messages bounded by firstMessageTime or lastMessageTime;
        // with both null it loads the newest page. No request starts while history or reaction
        // counts are LOADING. The focus and scroll arguments are passed unchanged to
        // handleHistoryResponse.
        if (stateFlow.value.historyStatus != CallStatus.LOADING &&
            stateFlow.value.reactionCountStatus != CallStatus.LOADING
        ) {
            // Only one history request is kept in historyJob; a new one cancels the stored
            // request first.
            historyJob?.cancel()
            historyJob = viewModelScope.launch {
                logMessage(
                    "getHistory started, threadId: $threadId, addToBottom: $addToBottom, focusMessageId: $focusMessageId, firstMessageTime: $firstMessageTime, lastMessageTime: $lastMessageTime",
                    false
                )
                // typeCode and historyCount are read when the request starts, not when the
                // response arrives.
                getThreadHistoryUseCase(
                    typeCode = stateFlow.value.typeCode,
                    threadId = threadId,
                    count = stateFlow.value.historyCount,
                    firstMessageTime = firstMessageTime,
                    lastMessageTime = lastMessageTime
                ).onEach { resource ->
                    when (resource) {
                        is Resource2.Success -> {
                            // Each Success is merged by handleHistoryResponse with the arguments
                            // of the request that produced it.
                            handleHistoryResponse(
                                resource.data,
                                addToBottom,
                                replyMessageId,
                                replyMessageTime,
                                focusMessageId,
                                keepFocusChain,
                                scrollToBottom,
                                firstMessageTime,
                                lastMessageTime
                            )
                        }
                        is Resource2.Error -> {
                            stateFlow.value = stateFlow.value.copy(historyStatus = CallStatus.FAILURE)
                        }
                        is Resource2.Loading -> {
                            stateFlow.value = stateFlow.value.copy(historyStatus = CallStatus.LOADING)
                        }
                    }
                }.launchIn(this)
            }
            return
        }
        // Reached only when the guard fails. The request is dropped, not queued.
        logMessage("getHistory not started because it is loading or have data", false)
    }

    /**
     * Builds 8 characters from a pool of 62. The string never reaches a use case; it only links
     * one send's Loading, Success and Error emissions to its pending entry.
     */
    private fun generateRandomString(): String {
        val charPool: List<Char> = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return (1..8)
            .map { charPool.random() }
            .joinToString("")
    }

    private fun getReactionCount(messageIds: ArrayList<Long>?, onComplete: () -> Unit) {
        // A null id list is sent as an empty list. onComplete runs only after a Success, never
        // after an Error.
        if (stateFlow.value.reactionCountStatus != CallStatus.LOADING) {
            logMessage("on reaction count...", false)
            reactionCountJob?.cancel()
            reactionCountJob = viewModelScope.launch {
                reactionCountUseCase(
                    stateFlow.value.typeCode,
                    messageIds ?: ArrayList(),
                    stateFlow.value.thread?.id ?: 0L
                ).onEach { resource ->
                    when (resource) {
                        is Resource2.Success -> {
                            // Passing SUCCESS here sets reactionCountStatus in the same state
                            // update as the merged counts.
                            handleReactionsResponse(resource.data, CallStatus.SUCCESS)
                            onComplete()
                        }
                        is Resource2.Error -> {
                            stateFlow.value = stateFlow.value.copy(reactionCountStatus = CallStatus.FAILURE)
                        }
                        is Resource2.Loading -> {
                            stateFlow.value = stateFlow.value.copy(reactionCountStatus = CallStatus.LOADING)
                        }
                    }
                }.launchIn(viewModelScope)
            }
        }
    }

    private fun getThreadInfo(threadId: Long) {
        // Fetches the thread only while thread is null, so once a thread is loaded, later calls
        // log and return without a request.
        if (stateFlow.value.threadInfoStatus != CallStatus.LOADING && stateFlow.value.thread == null) {
            threadInfoJob?.cancel()
            threadInfoJob = viewModelScope.launch {
                logMessage("getThreadInfo started", false)
                getThreadsInfoUseCase(stateFlow.value.typeCode, threadId).onEach { resource ->
                    when (resource) {
                        is Resource2.Success -> {
                            stateFlow.value = stateFlow.value.copy(
                                thread = resource.data,
                                threadInfoStatus = CallStatus.SUCCESS
                            )
                        }
                        is Resource2.Error -> {
                            stateFlow.value = stateFlow.value.copy(threadInfoStatus = CallStatus.FAILURE)
                        }
                        is Resource2.Loading -> {
                            stateFlow.value = stateFlow.value.copy(threadInfoStatus = CallStatus.LOADING)
                        }
                    }
                }.launchIn(viewModelScope)
            }
            return
        }
        logMessage("getThreadInfo not started, because it has data or loading data", false)
    }

    private fun handleHistoryResponse(
        messages: List<MessageVO>?,
        addToBottom: Boolean,
        replyMessageId: Long?,
        replyMessageTime: Long?,
        focusMessageId: Long?,
        keepFocusChain: Boolean,
        scrollToBottom: Boolean,
        firstMessageTime: Long?,
        lastMessageTime: Long?
    ) {
        logMessage("handle history response", false)
        // Builds the new list on a copy of messageList. Index 0 is the bottom (newest) item and
        // the last index is the top (oldest).
        var history = ArrayList(stateFlow.value.messageList.map { it })
        logMessage("old history size: ${history.size}", false)
        if (messages != null) {
            if (messages.isNotEmpty()) {
                logMessage(
                    "response size: ${messages.size}, top item time: ${messages[messages.size - 1].time}, bottom item time: ${messages[0].time}",
                    false
                )
            }
            if (stateFlow.value.messageList.isNotEmpty()) {
                logMessage(
                    "history size: ${stateFlow.value.messageList.size}, top item time: ${stateFlow.value.messageList[stateFlow.value.messageList.size - 1].time}, bottom item time: ${stateFlow.value.messageList[0].time}",
                    false
                )
            }
            // A request with a page boundary and no focus target is treated as paging. Response
            // items whose id is already in the list are dropped, then the rest are added. With
            // addToBottom they go in front (the bottom); otherwise they go at the end (the top).
            // Any other request replaces the list. A null response keeps the old list unchanged.
            if (focusMessageId == null && (firstMessageTime != null || lastMessageTime != null)) {
                val historyIds = history.map { it.id }.toSet()
                val newMessages = messages.filter { !historyIds.contains(it.id) }
                if (addToBottom) {
                    logMessage("********** ADDING TO BOTTOM OF LIST: add items on bottom of list", true)
                    history.addAll(0, newMessages)
                } else {
                    logMessage("********** ADDING TO TOP OF LIST: add items on top of list", true)
                    history.addAll(newMessages)
                }
            } else {
                logMessage("********** NEW LIST: clear array and add new items", true)
                val lastMessage = stateFlow.value.thread?.lastMessageVO
                // An empty replacement response for a thread with a known last message shows that
                // single message instead of an empty screen.
                history = if (messages.isEmpty() && lastMessage != null) {
                    logMessage("thread history not loaded correctly, adding last message as list", true)
                    arrayListOf(lastMessage)
                } else {
                    ArrayList(messages)
                }
                // The focus chain is updated only when the list is replaced, never while paging.
                updateFocusedMessages(keepFocusChain, replyMessageId, replyMessageTime, focusMessageId)
            }
        }
        if (history.isNotEmpty()) {
            logMessage(
                "new history size: ${history.size}, item time: ${history[history.size - 1].time}, bottom item time: ${history[0].time}",
                false
            )
        }
        logMessage("new history size: ${history.size}", false)
        // Example with historyCount 20: a response of 12 items gives isLastPage true, and with
        // both times null the load counts as the first page. A null response counts as 0 items,
        // which also makes isLastPage true.
        val isFirstPage = firstMessageTime == null && lastMessageTime == null
        val isLastPage = (messages?.size ?: 0) < stateFlow.value.historyCount
        // Gives -1 when focusMessageId is null or the message is not in the new list, and then no
        // focus event is set.
        val focusedItemIndex = history.indexOfFirst { focusMessageId != null && it.id == focusMessageId }
        var focusIndexEvent: Event<Int>? = if (focusedItemIndex >= 0) Event(focusedItemIndex) else null
        if (focusMessageId == null) {
            focusIndexEvent = null
        }
        // A first page or a found focus target resets topReached to false. A bottom page keeps the
        // old value, and a top page sets it from isLastPage. Example: paging upward and receiving
        // 12 of 20 sets topReached to true.
        val topReached = when {
            isFirstPage || focusIndexEvent != null -> false
            addToBottom -> stateFlow.value.topReached
            else -> isLastPage
        }
        // A first page always sets bottomReached to true, and a found focus target sets it to
        // false. A top page keeps the old value, and a bottom page takes isLastPage.
        val bottomReached = when {
            isFirstPage -> true
            focusIndexEvent != null -> false
            !addToBottom -> stateFlow.value.bottomReached
            else -> isLastPage
        }
        logMessage(
            "new state: focusedItemIndex: $focusedItemIndex, mFocusIndexEvent: $focusIndexEvent, mTopReached: $topReached, mBottomReached: $bottomReached",
            false
        )
        // Pending messages are filtered against the new history in the same update.
        // scrollToBottomEvent is set only when requested and is otherwise cleared to null.
        stateFlow.value = stateFlow.value.copy(
            historyStatus = CallStatus.SUCCESS,
            messageList = history,
            pendingMessages = stateFlow.value.filterPendingMessages(history),
            topReached = topReached,
            bottomReached = bottomReached,
            focusIndexEvent = focusIndexEvent,
            scrollToBottomEvent = if (scrollToBottom) Event(Any()) else null
        )
    }

    /**
     * Merges reaction counts into the stored list by messageId. Passing a status overrides
     * reactionCountStatus; passing null keeps the current one.
     */
    private fun handleReactionsResponse(reactions: ArrayList<ReactionCount>?, status: CallStatus? = null) {
        logMessage("handle reactions response", false)
        val reactionCountVersion = stateFlow.value.reactionCountVersion + 1L
        val reactionCountStatus = status ?: stateFlow.value.reactionCountStatus
        val reactionCounts = stateFlow.value.reactionCounts
        // associateBy keeps the last entry for each messageId, so duplicates in the response
        // collapse to one. A null response changes only the version.
        val reactionsByMessageId = reactions?.associateBy { it.messageId } ?: emptyMap()
        for ((messageId, reactionCount) in reactionsByMessageId) {
            val index = reactionCounts.indexOfFirst { it.messageId == messageId }
            // Example: counts 2 and 1 give a total of 3, so the entry replaces or joins the list.
            // A total of 0 removes an existing entry. A null reactionCountVO gives a null total,
            // so the entry is kept.
            val total = reactionCount.reactionCountVO?.sumOf { it.count }
            if (total == null || total != 0) {
                if (index >= 0) {
                    reactionCounts[index] = reactionCount
                    continue
                }
                reactionCounts.add(reactionCount)
            } else if (index >= 0) {
                reactionCounts.removeAt(index)
            }
        }
        // The stored list was changed in place, so the incremented reactionCountVersion is what
        // makes the new state differ from the old one; StateFlow skips values equal to its current
        // value.
        stateFlow.value = stateFlow.value.copy(
            reactionCountStatus = reactionCountStatus,
            reactionCounts = reactionCounts,
            reactionCountVersion = reactionCountVersion
        )
        logMessage("---------------------------------", false)
        val size = stateFlow.value.reactionCounts.size
        // This loop only logs messages with a positive total and does not change state.
        for (i in 0 until size) {
            val count = stateFlow.value.reactionCounts[i]
            val totalCount = stateFlow.value.getTotalReactionCount(count.messageId)
            if (totalCount > 0) {
                logMessage("messageId: ${count.messageId}  |  reactionCount: $totalCount   |  ", false)
                logMessage("---------------------------------", false)
            }
        }
    }

    private fun onMute() {
        // Skipped while a mute or unmute is LOADING, since both share muteStatus. On success the
        // current thread object is changed in place with setMute(true) and stored again.
        if (stateFlow.value.muteStatus != CallStatus.LOADING) {
            logMessage("on mute thread: start...", false)
            muteThreadUseCase(
                stateFlow.value.typeCode,
                false,
                stateFlow.value.thread?.id ?: 0L
            ).onEach { resource ->
                when (resource) {
                    is Resource2.Success -> {
                        logMessage("on mute thread: success", false)
                        val thread = stateFlow.value.thread
                        thread?.setMute(true)
                        stateFlow.value = stateFlow.value.copy(
                            thread = thread,
                            muteStatus = CallStatus.SUCCESS
                        )
                    }
                    is Resource2.Error -> {
                        stateFlow.value = stateFlow.value.copy(muteStatus = CallStatus.FAILURE)
                    }
                    is Resource2.Loading -> {
                        stateFlow.value = stateFlow.value.copy(muteStatus = CallStatus.LOADING)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    private fun onMessageSent() {
        // Shared success step for text and reply sends. It leaves reply and edit mode, clears the
        // input, and raises clearInputEvent.
        stateFlow.value = stateFlow.value.copy(
            sendStatus = CallStatus.SUCCESS,
            replyingMessage = null,
            editingMessage = null,
            inputText = "",
            clearInputEvent = Event(Any())
        )
        val thread = stateFlow.value.thread
        if (thread != null) {
            // Clears the unread count as a flow that is launched and not awaited. Nothing happens
            // while no thread is loaded.
            clearUnreadUseCase(thread.id).launchIn(viewModelScope)
        }
    }

    private fun onUnMute() {
        // Mirrors onMute, with setMute(false) on the current thread on success.
        if (stateFlow.value.muteStatus != CallStatus.LOADING) {
            logMessage("on unmute thread: start...", false)
            unMuteThreadUseCase(
                stateFlow.value.typeCode,
                false,
                stateFlow.value.thread?.id ?: 0L
            ).onEach { resource ->
                when (resource) {
                    is Resource2.Success -> {
                        logMessage("on unmute thread: success", false)
                        val thread = stateFlow.value.thread
                        thread?.setMute(false)
                        stateFlow.value = stateFlow.value.copy(
                            thread = thread,
                            muteStatus = CallStatus.SUCCESS
                        )
                    }
                    is Resource2.Error -> {
                        stateFlow.value = stateFlow.value.copy(muteStatus = CallStatus.FAILURE)
                    }
                    is Resource2.Loading -> {
                        stateFlow.value = stateFlow.value.copy(muteStatus = CallStatus.LOADING)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    private fun prepareTransferToContact() {
        // Loads thread participants and then raises transferToContactEvent. When a
        // transferParticipant is already set, no request is made and the event is raised again at
        // once. While participants are LOADING and no participant is set, the call does nothing.
        if (stateFlow.value.participantsStatus != CallStatus.LOADING && stateFlow.value.transferParticipant == null) {
            logMessage("on get thread participants: start...", false)
            getThreadParticipantsUseCase(
                stateFlow.value.typeCode,
                stateFlow.value.thread?.id ?: 0L,
                2L,
                0L,
                null
            ).onEach { resource ->
                when (resource) {
                    is Resource2.Success -> {
                        logMessage("on thread participants: success", false)
                        stateFlow.value = stateFlow.value.copy(
                            participantsStatus = CallStatus.SUCCESS,
                            participants = resource.data?.participants?.let { ArrayList(it) },
                            transferToContactEvent = Event(Any())
                        )
                    }
                    is Resource2.Error -> {
                        stateFlow.value = stateFlow.value.copy(participantsStatus = CallStatus.FAILURE)
                    }
                    is Resource2.Loading -> {
                        stateFlow.value = stateFlow.value.copy(participantsStatus = CallStatus.LOADING)
                    }
                }
            }.launchIn(viewModelScope)
            return
        }
        // The participant was chosen earlier, so only the event is needed to continue the
        // transfer.
        if (stateFlow.value.transferParticipant != null) {
            stateFlow.value = stateFlow.value.copy(transferToContactEvent = Event(Any()))
        }
    }

    private fun removeReaction(messageId: Long) {
        // Shares reactionStatus with addReaction and editReaction. A success updates only the
        // status.
        if (stateFlow.value.reactionStatus != CallStatus.LOADING) {
            logMessage("on remove reaction...", false)
            removeReactionUseCase(
                stateFlow.value.typeCode,
                stateFlow.value.thread?.id ?: 0L,
                messageId
            ).onEach { resource ->
                when (resource) {
                    is Resource2.Success -> {
                        logMessage("on remove reaction: success", false)
                        stateFlow.value = stateFlow.value.copy(reactionStatus = CallStatus.SUCCESS)
                    }
                    is Resource2.Error -> {
                        stateFlow.value = stateFlow.value.copy(reactionStatus = CallStatus.FAILURE)
                    }
                    is Resource2.Loading -> {
                        stateFlow.value = stateFlow.value.copy(reactionStatus = CallStatus.LOADING)
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    private fun replyMessage(message: String?, replyMessageId: Long, metadata: JSONObject?) {
        // Sends a text reply only when the thread is loaded, the screen is not read-only, no send
        // is LOADING, and the text is not blank after trimming.
        val threadId = stateFlow.value.thread?.id
        if (!stateFlow.value.isReadOnly && stateFlow.value.sendStatus != CallStatus.LOADING && threadId != null && message != null) {
            // The trimmed text is used only for the blank check; the original, untrimmed message
            // is what gets sent and shown as pending.
            val content: CharSequence = message.trim()
            if (content.isNotEmpty()) {
                val uniqueId = generateRandomString()
                sendEvent(ThreadDetailEvent.HideKeyboard(null))
                replyMessageUseCase(
                    stateFlow.value.typeCode,
                    threadId,
                    1,
                    message,
                    metadata,
                    replyMessageId
                ).onEach { resource ->
                    when (resource) {
                        is Resource2.Success -> {
                            onMessageSent()
                            updatePendingMessageId(uniqueId, resource.data)
                            logMessage("message sent, id: ${resource.data}", false)
                        }
                        is Resource2.Error -> {
                            stateFlow.value = stateFlow.value.copy(sendStatus = CallStatus.FAILURE)
                            removePendingMessage(uniqueId)
                        }
                        is Resource2.Loading -> {
                            // The reply preview comes from the currently loaded list. A replied
                            // message that is not in it gives a pending entry without reply info.
                            val replyMessage = stateFlow.value.findMessage(replyMessageId)
                            addPendingMessage(uniqueId, message, 1, replyMessage)
                            stateFlow.value = stateFlow.value.copy(sendStatus = CallStatus.LOADING)
                        }
                    }
                }.launchIn(viewModelScope)
            }
        }
    }

    private fun searchForMention(query: String?) {
        // Debounces the participant search. Each call cancels the previous job, clears the shown
        // results and waits 1.5 seconds before querying up to 50 participants. Example: typing
        // "a", "ab" and "abc" within 1.5 seconds queries only "abc".
        if (stateFlow.value.mentionStatus != CallStatus.LOADING) {
            mentionJob?.cancel()
            mentionJob = viewModelScope.launch {
                stateFlow.value = stateFlow.value.copy(mentionParticipants = null)
                delay(1500L)
                logMessage("on search for mention users: start...", false)
                getThreadParticipantsUseCase(
                    stateFlow.value.typeCode,
                    stateFlow.value.thread?.id ?: 0L,
                    50L,
                    0L,
                    query
                ).onEach { resource ->
                    when (resource) {
                        is Resource2.Success -> {
                            stateFlow.value = stateFlow.value.copy(
                                mentionStatus = CallStatus.SUCCESS,
                                mentionParticipants = resource.data?.participants?.let { ArrayList(it) }
                            )
                        }
                        is Resource2.Error -> {
                            stateFlow.value = stateFlow.value.copy(mentionStatus = CallStatus.FAILURE)
                        }
                        is Resource2.Loading -> {
                            stateFlow.value = stateFlow.value.copy(mentionStatus = CallStatus.LOADING)
                        }
                    }
                }.launchIn(this)
            }
        }
    }

    private fun seenMessage(messageId: Long) {
        // Marks a message seen only while connected and only if it is in the loaded list. The
        // participant id falls back to 0 when the message has none.
        if (stateFlow.value.isConnected) {
            val message = stateFlow.value.findMessage(messageId)
            if (message != null) {
                logMessage("on seen: $messageId", false)
                seenUseCase(
                    stateFlow.value.typeCode,
                    messageId,
                    message.participant?.id ?: 0L
                ).onEach { }.launchIn(viewModelScope)
                // lastSeenMessageId is set right after the call is launched, without waiting for
                // its result.
                stateFlow.value = stateFlow.value.copy(lastSeenMessageId = messageId)
            }
        }
    }

    private fun sendTextMessage(message: String?, metadata: JSONObject?) {
        // Follows the same guards as replyMessage: a loaded thread, not read-only, no send
        // LOADING, and text that is not blank after trimming.
        val threadId = stateFlow.value.thread?.id
        if (!stateFlow.value.isReadOnly && stateFlow.value.sendStatus != CallStatus.LOADING && threadId != null && message != null) {
            val content: CharSequence = message.trim()
            if (content.isNotEmpty()) {
                val uniqueId = generateRandomString()
                sendEvent(ThreadDetailEvent.HideKeyboard(null))
                sendTextMessageUseCase(
                    stateFlow.value.typeCode,
                    threadId,
                    1,
                    message,
                    metadata
                ).onEach { resource ->
                    when (resource) {
                        is Resource2.Success -> {
                            onMessageSent()
                            updatePendingMessageId(uniqueId, resource.data)
                            logMessage("message sent, id: ${resource.data}", false)
                        }
                        is Resource2.Error -> {
                            stateFlow.value = stateFlow.value.copy(sendStatus = CallStatus.FAILURE)
                            removePendingMessage(uniqueId)
                        }
                        is Resource2.Loading -> {
                            // The pending entry is added on the Loading emission. It is replaced
                            // by the server id on success and removed on error.
                            addPendingMessage(uniqueId, message, 1)
                            stateFlow.value = stateFlow.value.copy(sendStatus = CallStatus.LOADING)
                        }
                    }
                }.launchIn(viewModelScope)
            }
        }
    }
    /** use cases END **/


    /** on chatState listener **/
    override fun onChatState(chatState: String?) {
        super.onChatState(chatState)
        // Only the exact string CONNECTED counts as connected. The Connected event is sent only on
        // a change from disconnected, while every other state, including null, sends Disconnected
        // each time.
        if (chatState == "CONNECTED") {
            if (!stateFlow.value.isConnected) {
                sendEvent(ThreadDetailEvent.Connected)
            }
        } else {
            sendEvent(ThreadDetailEvent.Disconnected)
        }
    }

    /** on deleteMessage listener **/
    override fun onDeleteMessage(error: String?, contents: ChatResponse<ResultDeleteMessage>?) {
        // A null response still sends the event, with a null result.
        sendEvent(ThreadDetailEvent.DeleteMessage(contents?.result))
    }

    /** on deliver listener **/
    override fun onDeliver(error: String?, contents: ChatResponse<ResultMessage>?) {
        logMessage("on deliver", false)
        sendEvent(ThreadDetailEvent.Deliver(contents?.result))
    }

    /** on editedMessage listener **/
    override fun onEditedMessage(error: String?, contents: ChatResponse<ResultNewMessage>?) {
        sendEvent(ThreadDetailEvent.EditedMessage(contents?.result))
    }

    /** on newMessage listener **/
    override fun onNewMessage(error: String?, contents: ChatResponse<ResultNewMessage>?) {
        logMessage("on new message", false)
        viewModelScope.launch {
            // Forwards the new message 400 ms after the callback inside viewModelScope, so the
            // event is dropped if the view model is cleared within that time.
            delay(400)
            sendEvent(ThreadDetailEvent.NewMessage(contents?.result))
        }
    }

    /** on reactionCountUpdated listener **/
    override fun onReactionCountUpdated(contents: ChatResponse<ReactionCountResponse>?) {
        sendEvent(ThreadDetailEvent.ReactionCountUpdated(contents?.result))
    }

    /** on seen listener **/
    override fun onSeen(error: String?, contents: ChatResponse<ResultMessage>?) {
        logMessage("on seen", false)
        sendEvent(ThreadDetailEvent.Seen(contents?.result))
    }

    /**  Lifecycle **/
    override fun onCleared() {
        super.onCleared()
        // Removes the chat listener registered in init. The removal runs in a NonCancellable scope
        // because viewModelScope is shut down along with the view model.
        unsubscribeChatListener()
    }

}
