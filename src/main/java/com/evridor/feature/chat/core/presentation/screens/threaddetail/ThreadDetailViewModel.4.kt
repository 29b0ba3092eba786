package com.evridor.feature.chat.core.presentation.screens.threaddetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.EditMessagesUseCase
import app.ReplyMessageUseCase
import app.ResetThreadUnreadUseCase
import app.SendTextMessageUseCase
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.Response
import com.fennolin.podchat.chat.ChatListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject

class ThreadDetailViewModel(
    private val sendTextMessageUseCase: SendTextMessageUseCase,
    private val replyMessageUseCase: ReplyMessageUseCase,
    private val editMessagesUseCase: EditMessagesUseCase,
    private val clearUnreadUseCase: ResetThreadUnreadUseCase,
) : ViewModel(), ChatListener {

    var state = MutableStateFlow(ThreadDetailState())
        private set

    //region Send Message
    private fun sendTextMessage(message: String?, metaData: JSONObject?) {
        val threadModel = state.value.thread?.id
        // Sending is dropped while a send or reply is still loading, when no thread is open, or
        // when the text is null or only whitespace, so a double tap cannot post twice.
        if (state.value.loading() || state.value.sendMessageStatus == CallStatus.LOADING || threadModel == null || message == null || message.trim().isEmpty())
            return
        // This key ties the optimistic message to its outcome: success gives it the server id,
        // failure removes it.
        val tempHash = getRandomString()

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
                        // The message shows in the list as soon as loading starts, before the
                        // server confirms it.
                        addMessageToTemporaryMessages(tempHash, message, 1)
                        state.value = state.value.copy(sendMessageStatus = CallStatus.LOADING)
                    }

                    is Response.Success -> {
                        // The input is reset before the temporary message takes its server id.
                        onSendMessageSuccess()
                        setTemporaryMessageId(tempHash, response.data)
                        log("message sent, id: ${response.data}")
                    }

                    is Response.Failed -> {
                        // On failure the typed text and reply target are kept.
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
                        // If the replied-to message is not found, the temporary reply gets a null
                        // target rather than being skipped.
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

    private fun editMessage(text: String?, messageId: Long) {
        // A message that is not found locally, or is not type 1, still goes to the server even
        // with null or empty text.
        val message = state.value.findMessage(messageId)
        // a text message may not be edited to an empty text
        if (message != null && message.messageType == 1 && text.isNullOrEmpty()) return
        // Only one edit runs at a time; further edits are ignored until it settles.
        if (state.value.editMessagesStatus == CallStatus.LOADING) return

        log("on edit messages...")
        onEvent(ThreadDetailEvents.OnMentionSearchRequest(null))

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
                        // The editing target and text stay in place after a failure.
                        state.value = state.value.copy(editMessagesStatus = CallStatus.FAILURE)
                    }

                    is Response.Loading -> {
                        state.value = state.value.copy(editMessagesStatus = CallStatus.LOADING)
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Shared by send and reply, so it clears both the reply and edit targets.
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
            // Unread is reset after every successful send; the call is not awaited and its result
            // is not read.
            clearUnreadUseCase.invoke(thread.id).launchIn(viewModelScope)
        }
    }

}
