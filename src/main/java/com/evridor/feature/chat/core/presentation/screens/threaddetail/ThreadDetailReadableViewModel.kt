package com.evridor.feature.chat.core.presentation.screens.threaddetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.ChatHelper
import app.fetch.ThreadService
import com.fennolin.podchat.chat.Chat
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.common.util.Resource2
import com.evridor.wepod.domain.usecase.chat.DeleteMessagesUseCase
import com.evridor.wepod.domain.usecase.chat.EditMessagesUseCase
import com.evridor.wepod.domain.usecase.chat.ReactionCountUseCase
import com.evridor.wepod.domain.usecase.chat.ReactionsListUseCase
import com.evridor.wepod.domain.usecase.chat.RemoveReactionUseCase
import com.evridor.wepod.domain.usecase.chat.ReplaceReactionUseCase
import com.evridor.wepod.domain.usecase.chat.ReplyMessageUseCase
import com.evridor.wepod.domain.usecase.chat.SeenUseCase
import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.chat.reaction.model.ReactionCount
import com.fennolin.podchat.chat.reaction.model.ReactionVo
import com.fennolin.podchat.mainmodel.History
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.mainmodel.Participant
import com.fennolin.podchat.mainmodel.Thread
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ErrorOutPut
import com.fennolin.podchat.model.ResultHistory
import com.fennolin.podchat.model.ResultMessage
import com.fennolin.podchat.requestobject.RequestMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import javax.inject.Inject
import repository.ChatRepository
import repository.ChatRepository2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The conversation's view model, readable form (the decompiled ThreadDetailViewModel.kt, same name, stays out: its
 * use cases, bound references and several SDK message requests stand in no file). Loads the thread through the
 * chat's ThreadService (title, image, unread count, last message) and its newest messages through the chat's
 * history request (GET_HISTORY, answered through ChatListener.onGetHistory, as InboxViewModel reads it); for the
 * thread profile, its participants; sends text messages (TEXT_MESSAGE, answered on ChatListener.onSent). The
 * message actions the decompiled class offers (reply, edit, delete, reactions and their detail, seen) go through the
 * chat use cases over ChatModule's repositories, called as the first commit's view models call them; after each, the
 * history (with each message's reaction counts) is read again and its newest message marked seen.
 */
@HiltViewModel
class ThreadDetailViewModel @Inject constructor(
    private val threadService: ThreadService,
    private val chat: Chat,
    chatRepository: ChatRepository,
    chatRepository2: ChatRepository2,
) : ViewModel() {

    private val replyMessageUseCase = ReplyMessageUseCase(chatRepository2)
    private val editMessagesUseCase = EditMessagesUseCase(chatRepository2)
    private val deleteMessagesUseCase = DeleteMessagesUseCase(chatRepository2)
    private val seenUseCase = SeenUseCase(chatRepository2)
    private val reactionCountUseCase = ReactionCountUseCase(chatRepository2)
    private val updateReactionUseCase = ReplaceReactionUseCase(chatRepository)
    private val removeReactionUseCase = RemoveReactionUseCase(chatRepository)
    private val reactionsListUseCase = ReactionsListUseCase(chatRepository)

    data class State(
        val loading: Boolean = false,
        val thread: Thread? = null,
        val messages: List<MessageVO> = emptyList(),
        val participants: List<Participant> = emptyList(),
        val error: String? = null,
        /** Each message's reactions: reaction code -> how many gave it. */
        val reactionCounts: Map<Long, Map<Int, Int>> = emptyMap(),
        /** Who reacted to the message whose reactions were asked for (the reaction detail). */
        val reactions: List<ReactionVo>? = null,
        val seenMessageId: Long = 0L,
    )

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    fun loadThread(typeCode: String, threadId: Long) {
        if (threadId == 0L) return
        _state.value = _state.value.copy(loading = true, error = null)
        viewModelScope.launch {
            try {
                val thread = threadService.getThreadDetail(typeCode, threadId)
                _state.value = _state.value.copy(thread = thread)
                refresh(typeCode, threadId)
                _state.value = _state.value.copy(loading = false)
            } catch (e: Exception) {
                _state.value = _state.value.copy(loading = false, error = e.message ?: e.toString())
            }
        }
    }

    /** The thread's first page of participants (the thread profile lists them). */
    fun loadParticipants(typeCode: String, threadId: Long) {
        viewModelScope.launch {
            try {
                val result = threadService.getThreadParticipants(typeCode, threadId, PAGE_SIZE, 0, null)
                _state.value = _state.value.copy(participants = result?.participants.orEmpty())
            } catch (e: Exception) {
                _state.value = _state.value.copy(error = e.message ?: e.toString())
            }
        }
    }

    /** Sends a text message to the thread (the chat's TEXT_MESSAGE); once the chat answers, the history is read again. */
    fun sendTextMessage(typeCode: String, threadId: Long, text: String) {
        if (text.isBlank() || threadId == 0L) return
        viewModelScope.launch {
            try {
                withTimeout(15_000L) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        var requestId: String? = null
                        val listener = object : ChatListener {
                            override fun onSent(content: String?, response: ChatResponse<ResultMessage>?) {
                                if (response?.uniqueId != requestId) return
                                chat.removeListener(this)
                                cont.resume(Unit)
                            }

                            override fun onError(content: String?, error: ErrorOutPut?) {
                                if (error?.uniqueId != requestId) return
                                chat.removeListener(this)
                                cont.resumeWithException(Exception(error?.errorMessage))
                            }
                        }
                        chat.addListener(listener)
                        ChatHelper.switchTypeCodeIfRequired(chat, typeCode)
                        requestId = chat.sendTextMessage(RequestMessage.Builder(text, threadId).build(), null)
                        ChatHelper.switchToDefaultTypeCodeIfRequired(chat)
                        cont.invokeOnCancellation { chat.removeListener(listener) }
                    }
                }
                refresh(typeCode, threadId)
            } catch (e: Exception) {
                _state.value = _state.value.copy(error = e.message ?: e.toString())
            }
        }
    }

    /** A reply to the message [messageId] (a text message, type 1, as the decompiled class sends it). */
    fun replyMessage(typeCode: String, threadId: Long, messageId: Long, text: String) {
        if (text.isBlank()) return
        act(typeCode, threadId, replyMessageUseCase(typeCode, threadId, 1, text, null, messageId))
    }

    /** A text message may not be edited to an empty text. */
    fun editMessage(typeCode: String, threadId: Long, messageId: Long, text: String) {
        if (text.isEmpty()) return
        act(typeCode, threadId, editMessagesUseCase(typeCode, messageId, text))
    }

    fun deleteMessage(typeCode: String, threadId: Long, messageId: Long, deleteForAll: Boolean) =
        act(typeCode, threadId, deleteMessagesUseCase(typeCode, arrayListOf(messageId), deleteForAll))

    /** The user's reaction to the message becomes [reaction] (given or changed); null takes it back. */
    fun react(typeCode: String, threadId: Long, messageId: Long, reaction: Int?) = act(typeCode, threadId,
        if (reaction == null) removeReactionUseCase(typeCode, threadId, messageId)
        else updateReactionUseCase(typeCode, threadId, messageId, reaction))

    /** The reaction detail: who gave which reaction to the message; null closes it. */
    fun loadReactions(typeCode: String, threadId: Long, messageId: Long?) {
        _state.value = _state.value.copy(reactions = null)
        if (messageId == null) return
        act(typeCode, threadId, reactionsListUseCase(typeCode, threadId, messageId)) {
            _state.value = _state.value.copy(reactions = it?.reactionVOList.orEmpty())
        }
    }

    /** Marks the thread seen up to the message (as the first commit's callers call it: the message and its sender). */
    fun seenMessage(typeCode: String, message: MessageVO) {
        if (message.id <= _state.value.seenMessageId) return
        _state.value = _state.value.copy(seenMessageId = message.id)
        viewModelScope.launch { seenUseCase(typeCode, message.id, message.participant?.id ?: 0L).last() }
    }

    /** Runs a message action's use case; on its success [then] (by default: the history again), else the error. */
    private fun <T> act(typeCode: String, threadId: Long, action: Flow<Resource2<T>>,
                        then: suspend (T?) -> Unit = { refresh(typeCode, threadId) }) {
        viewModelScope.launch {
            try {
                when (val result = action.last()) {
                    is Resource.Success -> then(result.data)
                    else -> _state.value = _state.value.copy(error = result.javaClass.simpleName)
                }
            } catch (e: Exception) {
                _state.value = _state.value.copy(error = e.message ?: e.toString())
            }
        }
    }

    /** The history again, each message's reaction counts, and the newest message seen. */
    private suspend fun refresh(typeCode: String, threadId: Long) {
        val messages = fetchHistory(typeCode, threadId)
        _state.value = _state.value.copy(messages = messages, error = null)
        if (messages.isEmpty()) return
        val counts = reactionCountUseCase(typeCode, messages.map { it.id }, threadId).last()
        if (counts is Resource.Success) _state.value = _state.value.copy(reactionCounts = (counts.data as? List<*>).orEmpty()
            .filterIsInstance<ReactionCount>()
            .associate { c -> c.messageId to c.reactionCountVO.orEmpty().associate { it.reaction to it.count } })
        seenMessage(typeCode, messages.first())
    }

    /** One page of the thread's history, newest first. */
    private suspend fun fetchHistory(typeCode: String, threadId: Long): List<MessageVO> {
        val request = History().apply { count = PAGE_SIZE; offset = 0; order = "desc" }
        return withTimeout(15_000L) {
            suspendCancellableCoroutine { cont ->
                var requestId: String? = null
                val listener = object : ChatListener {
                    override fun onGetHistory(content: String?, response: ChatResponse<ResultHistory>?) {
                        if (response?.uniqueId != requestId) return
                        chat.removeListener(this)
                        cont.resume(response?.result?.history.orEmpty())
                    }

                    override fun onError(content: String?, error: ErrorOutPut?) {
                        if (error?.uniqueId != requestId) return
                        chat.removeListener(this)
                        cont.resumeWithException(Exception(error?.errorMessage))
                    }
                }
                chat.addListener(listener)
                ChatHelper.switchTypeCodeIfRequired(chat, typeCode)
                requestId = chat.getHistory(threadId, request)
                ChatHelper.switchToDefaultTypeCodeIfRequired(chat)
                cont.invokeOnCancellation { chat.removeListener(listener) }
            }
        }
    }

    private companion object {
        const val PAGE_SIZE = 30L
    }
}
