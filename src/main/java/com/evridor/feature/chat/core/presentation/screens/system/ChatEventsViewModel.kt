/*
 * Receives chat SDK callbacks as a registered ChatListener and turns each into a domain use-case
 * flow run in viewModelScope. Most callbacks read fields from the nullable response and pass them
 * on without null checks. The only UI state is a typing indicator held in state, which typing
 * signals set and connection-state changes clear. The listener is registered in init and removed
 * in onCleared.
 */
package com.evridor.feature.chat.core.presentation.screens.system

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fetch.ChatListenerRegistrar
import app.fetch.ListenerRegistry
import com.evridor.wepod.domain.usecase.chat.DeliverLastMessageUseCase
import com.evridor.wepod.domain.usecase.chat.EditLastMessageUseCase
import com.evridor.wepod.domain.usecase.chat.InsertThreadUseCase
import com.evridor.wepod.domain.usecase.chat.LastMessageDeletedUseCase
import com.evridor.wepod.domain.usecase.chat.SeenMessageReceivedUseCase
import com.evridor.wepod.domain.usecase.chat.ThreadLastMessageUpdatedUseCase
import com.evridor.wepod.domain.usecase.chat.ThreadUnreadCountUpdateUseCase
import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.localmodel.UnreadCount
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.OutputSignalMessage
import com.fennolin.podchat.model.ResultMessage
import com.fennolin.podchat.model.ResultThread
import com.fennolin.podchat.model.ThreadLastMessageDeletedResult
import com.fennolin.podchat.model.ThreadLastMessageEditedResult
import com.fennolin.podchat.model.ThreadLastMessageUpdatedResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

@HiltViewModel
class ChatEventsViewModel @Inject constructor(
    addListenerUseCase: ChatListenerRegistrar,
    private val removeListenerUseCase: ListenerRegistry,
    private val insertThreadUseCase: InsertThreadUseCase,
    private val threadLastMessageUpdatedUseCase: ThreadLastMessageUpdatedUseCase,
    private val lastMessageDeletedUseCase: LastMessageDeletedUseCase,
    private val editLastMessageUseCase: EditLastMessageUseCase,
    private val deliverLastMessageUseCase: DeliverLastMessageUseCase,
    private val seenMessageReceivedUseCase: SeenMessageReceivedUseCase,
    private val unreadCountUpdateUseCase: ThreadUnreadCountUpdateUseCase
) : ViewModel(), ChatListener {

    /**
     * Holds the subjectId of whoever is typing; 0 means no indicator is shown.
     */
    val state = MutableStateFlow(
        ScreenState()
    )

    init {
        // Registration runs as a flow in viewModelScope, so the collection is cancelled when the
        // ViewModel is cleared.
        addListenerUseCase.register(this).launchIn(viewModelScope)
    }

    private fun logEvent(msg: String, isFatal: Boolean = false) {
    }

    override fun onCleared() {
        super.onCleared()
        // GlobalScope is used because viewModelScope is already cancelled once onCleared runs, so
        // the removal flow would never be collected there.
        removeListenerUseCase.remove(this).launchIn(GlobalScope)
    }

    override fun onChatState(state: String) {
        // Any state other than "CONNECTED" hides the typing indicator, because no later signal
        // will arrive to refresh it.
        if (state != "CONNECTED")
            this.state.value = this.state.value.withTypingItem(0L)
    }

    override fun onCreateThread(content: String?, chatResponse: ChatResponse<ResultThread>?) {
        logEvent("onCreateThread")
        super.onCreateThread(content, chatResponse)
        // A null response or result gives a null thread, and it is still passed to the use case.
        val thread = chatResponse?.result?.thread
        insertThreadUseCase.invoke(thread).launchIn(viewModelScope)
    }

    override fun onDeliver(content: String?, chatResponse: ChatResponse<ResultMessage>?) {
        logEvent("onDeliver")
        super.onDeliver(content, chatResponse)
        val conversationId = chatResponse?.result?.conversationId
        val messageId = chatResponse?.result?.messageId
        // Conversation and message ids may both be null here, and the use case receives them as
        // they are.
        deliverLastMessageUseCase(conversationId, messageId).launchIn(viewModelScope)
    }

    override fun onSeen(content: String?, chatResponse: ChatResponse<ResultMessage>?) {
        logEvent("onSeen")
        super.onSeen(content, chatResponse)
        val conversationId = chatResponse?.result?.conversationId
        val messageId = chatResponse?.result?.messageId
        // Same id extraction as onDeliver, but routed to the seen use case.
        seenMessageReceivedUseCase(conversationId, messageId).launchIn(viewModelScope)
    }

    override fun onSignalMessageReceived(outPutSignalMessage: OutputSignalMessage?) {
        logEvent("onSignalMessageReceived")
        super.onSignalMessageReceived(outPutSignalMessage)
        // Signal types other than "IS_TYPING" are ignored.
        if (outPutSignalMessage?.signalMessageType == "IS_TYPING") {
            viewModelScope.launch {
                // Show the typing indicator for five seconds, unless one is already shown
                if (state.value.isTypingItem == 0L) {
                    state.value =
                            state.value.withTypingItem(outPutSignalMessage.subjectId)
                    // For example, subjectId 42 sets the state to 42, and 5000 ms later it goes
                    // back to 0. Any IS_TYPING signal received during that window sees a non-zero
                    // value and does nothing.
                    delay(5000L)
                    state.value = state.value.withTypingItem(0)
                }
            }
        }
    }

    override fun onThreadLastMessageDeleted(chatResponse: ChatResponse<ThreadLastMessageDeletedResult>?) {
        logEvent("onThreadLastMessageDeleted")
        super.onThreadLastMessageDeleted(chatResponse)
        val lastMessageVOId = chatResponse?.result?.id
        // Only the result id is passed on; no message body is involved for a deletion.
        lastMessageDeletedUseCase(lastMessageVOId).launchIn(viewModelScope)
    }

    override fun onThreadLastMessageEdited(chatResponse: ChatResponse<ThreadLastMessageEditedResult>?) {
        logEvent("onThreadLastMessageEdited")
        super.onThreadLastMessageEdited(chatResponse)
        val lastMessageId = chatResponse?.result?.id
        val lastMessageVO = chatResponse?.result?.lastMessageVO
        // Passes both the id and the edited lastMessageVO to the use case.
        editLastMessageUseCase(lastMessageId, lastMessageVO).launchIn(viewModelScope)
    }

    override fun onThreadLastMessageUpdated(chatResponse: ChatResponse<ThreadLastMessageUpdatedResult>?) {
        logEvent("onThreadLastMessageUpdated")
        super.onThreadLastMessageUpdated(chatResponse)
        val threadLastMessageId = chatResponse?.result?.id
        val threadLastMessageVO =
            chatResponse?.result?.lastMessageVO
        // Same shape as the edited callback, but routed to the generic last-message update use
        // case.
        threadLastMessageUpdatedUseCase(threadLastMessageId, threadLastMessageVO).launchIn(
            viewModelScope
        )
    }

    override fun onThreadUnreadCountUpdated(chatResponse: ChatResponse<UnreadCount>?) {
        logEvent(
            "onThreadUnreadCountUpdated, threadId = ${chatResponse?.result?.threadId}, unreadCount = ${chatResponse?.result?.unreadCount}"
        )
        super.onThreadUnreadCountUpdated(chatResponse)
        val threadId = chatResponse?.result?.threadId
        val unreadCount = chatResponse?.result?.unreadCount
        // Both the thread id and the unread count are passed as nullable values.
        unreadCountUpdateUseCase(threadId, unreadCount).launchIn(viewModelScope)
    }

    data class ScreenState(
        val isTypingItem: Long = 0L,
    ) {
        /**
         * Returns a new copy instead of mutating, so assigning the result to state.value emits a
         * change to collectors.
         */
        fun withTypingItem(item: Long) = copy(
            isTypingItem = item
        )
    }
}
