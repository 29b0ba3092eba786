package com.evridor.feature.chat.core.presentation.screens.threaddetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.ChatHelper
import app.fetch.ThreadService
import com.fennolin.podchat.chat.Chat
import com.fennolin.podchat.chat.ChatListener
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The conversation's view model, readable form (the decompiled ThreadDetailViewModel.kt, same name, stays out: its
 * use cases, bound references and several SDK message requests stand in no file). Loads the thread through the
 * chat's ThreadService (title, image, unread count, last message) and its newest messages through the chat's
 * history request (GET_HISTORY, answered through ChatListener.onGetHistory, as InboxViewModel reads it); for the
 * thread profile, its participants; sends text messages (TEXT_MESSAGE, answered on ChatListener.onSent).
 */
@HiltViewModel
class ThreadDetailViewModel @Inject constructor(
    private val threadService: ThreadService,
    private val chat: Chat,
) : ViewModel() {

    data class State(
        val loading: Boolean = false,
        val thread: Thread? = null,
        val messages: List<MessageVO> = emptyList(),
        val participants: List<Participant> = emptyList(),
        val error: String? = null,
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
                val messages = fetchHistory(typeCode, threadId)
                _state.value = _state.value.copy(loading = false, messages = messages)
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
                _state.value = _state.value.copy(messages = fetchHistory(typeCode, threadId), error = null)
            } catch (e: Exception) {
                _state.value = _state.value.copy(error = e.message ?: e.toString())
            }
        }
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
