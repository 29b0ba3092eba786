/*
 * Lets the screen receive the text of incoming chat messages by registering this view model as a
 * chat listener. It starts that only when the configuration flag for the requested type is on.
 * screenState is the one shared state: it holds the two flags read at construction, a single
 * listening flag for both types, and the last message wrapped in an Event. startListening
 * registers the listener at most once until stopListening clears the flag, and onCleared removes
 * the listener again in any case.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evridor.wepod.common.clientconfiguration.ClientConfigurationViewModel
import com.evridor.wepod.common.util.Event
import com.evridor.wepod.domain.usecase.chat.ChatAddListenerUseCase
import com.evridor.wepod.domain.usecase.chat.ChatRemoveListenerUseCase
import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ResultNewMessage
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn

class ReadOtpFromChatViewModel(
    private val addListenerUseCase: ChatAddListenerUseCase,
    private val removeListenerUseCase: ChatRemoveListenerUseCase
) : ViewModel(), ChatListener {

    /**
     * Immutable snapshot whose fields are read only through the getters below; every change builds
     * a new instance with copy and replaces the flow's value.
     */
    data class ScreenState(
        private val readCardOtpFromPasargadThreadEnabled: Boolean = true,
        private val readOtherOtpFromPasargadThreadEnabled: Boolean = true,
        private val listening: Boolean = false,
        private val newMessageEvent: Event? = null,
    ) {
        fun isReadCardOtpFromPasargadThreadEnabled() = readCardOtpFromPasargadThreadEnabled
        fun isReadOtherOtpFromPasargadThreadEnabled() = readOtherOtpFromPasargadThreadEnabled
        fun isListening() = listening
        fun getNewMessageEvent() = newMessageEvent
    }

    private var screenState = MutableStateFlow(ScreenState())
    fun getScreenState() = screenState

    init {
        // Both options stay enabled when the configuration does not set them
        val response = ClientConfigurationViewModel.getClientConfigurationResponse()
        val readCardOtpEnabled = response?.configuration?.chatConfig?.readCardOtpFromPasargadThreadEnabled ?: true
        val readOtherOtpEnabled = response?.configuration?.chatConfig?.readOtherOtpFromPasargadThreadEnabled ?: true
        screenState.value = screenState.value.copy(
            readCardOtpFromPasargadThreadEnabled = readCardOtpEnabled,
            readOtherOtpFromPasargadThreadEnabled = readOtherOtpEnabled
        )
    }

    // No-op logging hook
    private fun log(message: String) {}

    /**
     * The listening flag is shared by both types: after startListening(OTHER), a call with CARD
     * registers nothing more. A type whose flag is false does nothing, even if the other flag is
     * true.
     */
    fun startListening(type: ReadOtpFromChatType) {
        if (type == ReadOtpFromChatType.CARD && screenState.value.isReadCardOtpFromPasargadThreadEnabled()) {
            if (!screenState.value.isListening()) {
                log("startListening")
                // launchIn only starts collecting the use case's flow, so registration finishes
                // asynchronously while listening is set to true at once.
                addListenerUseCase.invoke(this).launchIn(viewModelScope)
                screenState.value = screenState.value.copy(listening = true)
            }
        } else if (type == ReadOtpFromChatType.OTHER && screenState.value.isReadOtherOtpFromPasargadThreadEnabled()) {
            if (!screenState.value.isListening()) {
                log("startListening")
                addListenerUseCase.invoke(this).launchIn(viewModelScope)
                screenState.value = screenState.value.copy(listening = true)
            }
        }
    }

    fun stopListening() {
        // Removes the listener only when a flag is enabled and listening is set, then clears
        // listening so a later startListening can register again.
        if (screenState.value.isReadCardOtpFromPasargadThreadEnabled() || screenState.value.isReadOtherOtpFromPasargadThreadEnabled()) {
            if (screenState.value.isListening()) {
                log("stopListening")
                removeListenerUseCase.invoke(this).launchIn(viewModelScope)
                screenState.value = screenState.value.copy(listening = false)
            }
        }
    }

    override fun onNewMessage(content: String?, chatResponse: ChatResponse<*>?) {
        log("onNewMessage")
        super.onNewMessage(content, chatResponse)
        // Every delivered message is published while either flag is on, whichever type started
        // listening; nothing filters by sender or content.
        if (screenState.value.isReadCardOtpFromPasargadThreadEnabled() || screenState.value.isReadOtherOtpFromPasargadThreadEnabled()) {
            // A null response or null result gives a null message, which is still wrapped in an
            // Event and published.
            val message = (chatResponse?.result as ResultNewMessage?)?.messageVO?.message
            log("onNewMessage :$message")

            // Each message replaces the previous event, so the screen only sees the latest one.
            screenState.value = screenState.value.copy(newMessageEvent = Event(message))
        }
    }

    override fun onCleared() {
        log("onCleared")
        super.onCleared()
        // Removal runs whether or not listening is set, in its own scope since viewModelScope is
        // already cancelled here.
        removeListenerUseCase.invoke(this).launchIn(MainScope())
    }
}
