package com.evridor.feature.chat.core.presentation.screens.threaddetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.AddReactionHolder
import app.fetch.RemoveReactionUseCase
import app.fetch.ReactionUseCase
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Response
import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ResultMessage
import com.fennolin.podchat.model.ResultNewMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ThreadDetailViewModel(
    private val addReactionUseCase: AddReactionHolder,
    private val updateReactionUseCase: ReactionUseCase,
    private val removeReactionUseCase: RemoveReactionUseCase,
) : ViewModel(), ChatListener {

    val state = MutableStateFlow(ThreadDetailState())

    private fun addReaction(messageId: Long, reaction: Int) {
        // At most one reaction call runs at a time, shared across add, edit and remove. A call
        // made while the status is LOADING is dropped, not queued. LOADING is only set once the
        // use case emits Response.Loading.
        if (state.value.reactionActionStatus != CallStatus.LOADING) {
            log("on add reaction...")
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
     * The parameter shadows the state property, so the view state is reached through this.state
     * below.
     */
    override fun onChatState(state: String?) {
        super.onChatState(state)
        // Any value other than "CONNECTED", including null, is treated as a disconnect.
        if (state != "CONNECTED") {
            onEvent(ThreadDetailEvents.OnChatDisconnected)
        } else {
            // Reconnect is raised only when the view state still marks the chat as not connected,
            // so repeated CONNECTED callbacks don't raise it again.
            if (!this.state.value.isChatConnected) {
                onEvent(ThreadDetailEvents.OnChatReConnected)
            }
        }
    }

    override fun onNewMessage(channelId: String?, response: ChatResponse<ResultNewMessage>?) {
        log("on new message")
        // Each message gets its own coroutine in viewModelScope. If the ViewModel is cleared
        // within the 400 ms, that message's event is never raised.
        viewModelScope.launch {
            // Short pause before the new message is handed to the event handler
            delay(400)
            // A null response or result is passed on as null.
            onEvent(ThreadDetailEvents.OnNewMessage(response?.result))
        }
    }

    override fun onDeliver(channelId: String?, response: ChatResponse<ResultMessage>?) {
        log("on deliver")
        // Unlike new messages, delivery and seen events are raised at once, with no pause.
        onEvent(ThreadDetailEvents.OnDelivered(response?.result))
    }

    override fun onSeen(channelId: String?, response: ChatResponse<ResultMessage>?) {
        log("on seen")
        onEvent(ThreadDetailEvents.OnSeen(response?.result))
    }
}
