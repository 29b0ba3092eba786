package com.evridor.feature.chat.core.presentation.screens.threaddetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.Response
import com.fennolin.podchat.chat.ChatListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import usecase.ForwardMessagesUseCase
import usecase.GetThreadParticipantsUseCase
import usecase.UnMuteThreadUseCase

// This part of the ThreadDetailViewModel class covers unmuting the thread, loading thread
// participants for a transfer to a contact, cancelling the mention search and forwarding
// messages. Members declared in other parts that this code uses:
// fun log(message: String, withError: Boolean = false)
class ThreadDetailViewModel(
    private val unMuteThreadUseCase: UnMuteThreadUseCase,
    private val getThreadParticipantsUseCase: GetThreadParticipantsUseCase,
    private val forwardMessagesUseCase: ForwardMessagesUseCase,
) : ViewModel(), ChatListener {

    val state: MutableStateFlow<ThreadDetailState> = MutableStateFlow(ThreadDetailState())

    private var searchForMentionJob: Job? = null

    private fun onUnMute() {
        // The LOADING guard stops repeated calls from starting a second unmute request while one
        // is running.
        if (state.value.muteUnMuteStatus != CallStatus.LOADING) {
            log("on unmute thread: start...")
            unMuteThreadUseCase(
                threadType = state.value.typeCode,
                threadId = state.value.thread?.id ?: 0L,
            ).onEach { response ->
                when (response) {
                    is Response.Success -> {
                        log("on unmute thread: success")
                        // The current thread object is marked unmuted in place and then stored
                        // back into the state along with the new status.
                        val thread = state.value.thread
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

    private fun prepareTransferToContact() {
        // Fetches only when no request is running and no participants are cached. A cached list
        // skips the call, and the else branch just emits the transfer event again.
        if (state.value.threadParticipantsStatus != CallStatus.LOADING && state.value.participants == null) {
            log("on get thread participants: start...")
            // Requests at most two participants, starting at offset 0. A missing thread is sent as
            // id 0.
            getThreadParticipantsUseCase(
                threadType = state.value.typeCode,
                threadId = state.value.thread?.id ?: 0L,
                offset = 0L,
                count = 2L,
            ).onEach { response ->
                when (response) {
                    is Response.Success -> {
                        log("on thread participants: success")
                        // Each success sets a new Event(Any()), so observers get a fresh one-shot
                        // signal even when the list is unchanged. A null participant list from the
                        // response stays null, so a later call fetches again.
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

    private fun cancelSearchForMention() {
        // Setting the job to null after cancelling makes repeat calls do nothing until a new
        // search job is stored.
        searchForMentionJob?.cancel()
        searchForMentionJob = null
    }

    private fun forwardMessage(targetThreadId: Long) {
        val forwardMessageIds = state.value.forwardMessageIds
        // With null or empty ids there is nothing to forward, so no request is made and the state
        // stays as it is.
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
                            // Clearing forwardMessageIds after success keeps the same selection
                            // from being forwarded twice. The event carries the target thread id.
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

}
