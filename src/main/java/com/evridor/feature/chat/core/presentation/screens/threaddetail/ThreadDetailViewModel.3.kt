package com.evridor.feature.chat.core.presentation.screens.threaddetail

import app.fetch.BaseViewModel
import app.fetch.ChatListenerRegistrar
import app.fetch.ListenerRegistry
import app.fetch.ParticipantInviter
import app.ParticipantSearcher
import app.fetch.CacheUseCase
import app.viewModelScope
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.Response
import com.evridor.core.data.model.BotDefaultCommandsResponse
import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.model.ReplyInfoVO
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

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

class ThreadDetailViewModel(
    private val getCache: CacheUseCase,

    private val sendFileMessageUseCase: ParticipantInviter,
    private val sendLinkMessageUseCase: ParticipantInviter,
    private val sendTextMessageUseCase: ParticipantInviter,
    private val editMessageUseCase: ParticipantInviter,
    private val deleteMessagesUseCase: ParticipantInviter,
    private val forwardMessagesUseCase: ParticipantLookup,
    private val replyMessageUseCase: ParticipantInviter,
    private val getThreadMessagesUseCase: ParticipantLookup,
    private val pinMessageUseCase: ParticipantBlocker,
    private val unpinMessageUseCase: ParticipantBlocker,
    private val startSignalMessageUseCase: ParticipantSearcher,

    private val infoUseCase: ParticipantInfoFinder,
    private val deleteThreadMessagesGroupByTimeUseCase: ParticipantLeaver,

    private val addListenerUseCase: ChatListenerRegistrar,
    private val removeListenerUseCase: ListenerRegistry,

    private val deleteThreadMessagesByTypeUseCase: ThreadBatchMessageDeleter

) : BaseViewModel(), ChatListener {

    var state: MutableStateFlow<ThreadDetailState> = MutableStateFlow(ThreadDetailState())
        private set

    private lateinit var eventHandler: ThreadDetailEventHandler

    /**
     * Builds an 8-character string from the 62 ASCII letters and digits with Kotlin's default
     * Random, giving 62^8 (about 2.2e14) possible values.
     */
    private fun getRandomString(): String {
        val allowedChars = (('A'..'Z') + ('a'..'z') + ('0'..'9'))
        return (1..8)
            .map { allowedChars.random() }
            .joinToString("")
    }

    private fun getThreadInfo(threadId: Long) {
        log("get thread info: $threadId", true)
        // The inner flow is collected through launchIn on viewModelScope, so it runs independently
        // of this launched coroutine. Every response is only logged, and the state is never
        // changed here.
        viewModelScope.launch {
            infoUseCase(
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
     * eventHandler is lateinit, so calling this before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    fun onEvent(events: ThreadDetailEvents) {
        log("ON_EVENT: $events", true)
        eventHandler.onEvent(events)
    }


    fun deleteMessage(messages: ArrayList<Long>, deleteForAll: Boolean) {
        // A second delete is ignored only while the flow has reported Loading. Calls made before
        // the first emission arrives are not blocked.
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


    fun setBotDefaultCommands(response: BotDefaultCommandsResponse?) {
        state.value = state.value.copy(
            botDefaultCommands = response
        )
    }

    private fun subscribeChatListener() {
        log("subscribe chat listener")
        // The same instance is passed to removeListenerUseCase in unsubscribeChatListener, so both
        // calls must keep passing this.
        addListenerUseCase(this).launchIn(viewModelScope)
    }

    private fun unsubscribeChatListener() {
        log("unsubscribe chat listener")
        removeListenerUseCase(this).launchIn(viewModelScope)

    }


    internal fun startSignalMessage() {
        // This acts as a throttle. Repeat calls are dropped until signalDelay has elapsed, whether
        // or not the signal request has finished.
        if (state.value.signalLoading)
            return

        viewModelScope.launch {
            state.value = state.value.copy(signalLoading = true)
            startSignalMessageUseCase(
                typeCode = state.value.typeCode,
                threadId = state.value.thread?.id ?: 0
            ).launchIn(viewModelScope)
            // signalLoading is reset by this timer and not by the result of the request.
            delay(state.value.signalDelay)
            state.value = state.value.copy(signalLoading = false)
        }
    }

    private fun addMessageToTemporaryMessages(
        tempHash: String,
        description: String?,
        fileTempMessageId: Int,
        replyInfo: MessageVO? = null
    ) {
        // If a temporary message with this tempHash already exists, the call does nothing, so the
        // first description and reply info are kept.
        var temp =
            state.value.temporaryMessages.firstOrNull { it.tempHash == tempHash }
        if (temp == null) {
            // A new list is built instead of mutating the current one, so the copied state differs
            // from the old state and the StateFlow emits it.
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
                    // participant is copied separately after the ReplyInfoVO is constructed.
                    this.participant = replyInfo?.participant
                }
            )

            messages.add(0, temp)
            // the new message is placed first, so the list is asked to scroll to index 0
            state.value = state.value.copy(
                temporaryMessages = messages,
                scrollToPosition = Event(0)
            )
        }
    }

    private fun removeFromTempMessages(tempHash: String) {
        // Only the first entry with this tempHash is removed.
        val index = state.value.temporaryMessages.indexOfFirst { it.tempHash == tempHash }
        if (index != -1) {
            // The list is copied before removal so the new state holds a different list from the
            // old one.
            val mutable = state.value.temporaryMessages.toMutableList()
            mutable.removeAt(index)
            state.value = state.value.copy(
                temporaryMessages = ArrayList(mutable)
            )
        }
    }


    private fun setTemporaryMessageId(tempHash: String, messageId: Long?) {

        val index = state.value.temporaryMessages
            .indexOfFirst {
                it.tempHash == tempHash
            }

        if (index != -1) {
            val temp = state.value.temporaryMessages[index].copy(messageId = messageId)
            val model = state.value.temporaryMessages
            model[index] = temp
            state.value = state.value.copy(temporaryMessages = model)
        }
    }
}
