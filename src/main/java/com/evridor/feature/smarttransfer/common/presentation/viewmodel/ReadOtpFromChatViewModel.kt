package com.evridor.feature.smarttransfer.common.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evridor.core.common.util.Event
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.wepod.domain.usecase.chat.ChatAddListenerUseCase
import com.evridor.wepod.domain.usecase.chat.ChatRemoveListenerUseCase
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.ReadOtpFromChatType
import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.model.ChatResponse
import com.fennolin.podchat.model.ResultNewMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn

/**
 * Registers itself as a chat listener and republishes each new message as an Event, gated by the
 * two chat configuration options (the V2 ReadOtpFromChatViewModel of
 * wepod/presentation/screens/smarttransfer, with the state the two-step verification sheets read).
 */
@HiltViewModel
class ReadOtpFromChatViewModel @Inject constructor(
    private val addListenerUseCase: ChatAddListenerUseCase,
    private val removeListenerUseCase: ChatRemoveListenerUseCase
) : ViewModel(), ChatListener {

    data class ScreenState(
        val readCardOtpFromPasargadThreadEnabled: Boolean = true,
        val readOtherOtpFromPasargadThreadEnabled: Boolean = true,
        val listening: Boolean = false,
        val newMessageEvent: Event<String?>? = null,
    )

    val state = MutableStateFlow(ScreenState())

    init {
        // Both options stay enabled when the configuration does not set them
        val chatConfig = ClientConfigurationViewModel.configurationCache?.chatConfig
        state.value = state.value.copy(
            readCardOtpFromPasargadThreadEnabled = chatConfig?.readCardOtpFromPasargadThreadEnabled ?: true,
            readOtherOtpFromPasargadThreadEnabled = chatConfig?.readOtherOtpFromPasargadThreadEnabled ?: true
        )
    }

    /**
     * Registers only when the option for the given type is enabled and no listener is active.
     */
    fun startListening(type: ReadOtpFromChatType) {
        val enabled = when (type) {
            ReadOtpFromChatType.CARD -> state.value.readCardOtpFromPasargadThreadEnabled
            ReadOtpFromChatType.OTHER -> state.value.readOtherOtpFromPasargadThreadEnabled
        }
        if (enabled && !state.value.listening) {
            addListenerUseCase.invoke(this).launchIn(viewModelScope)
            // Set right away, so a second call cannot register twice.
            state.value = state.value.copy(listening = true)
        }
    }

    /** Removes the listener only while one is active. */
    fun stopListening() {
        if ((state.value.readCardOtpFromPasargadThreadEnabled || state.value.readOtherOtpFromPasargadThreadEnabled)
            && state.value.listening
        ) {
            removeListenerUseCase.removeListener(this).launchIn(viewModelScope)
            state.value = state.value.copy(listening = false)
        }
    }

    override fun onNewMessage(content: String?, response: ChatResponse<ResultNewMessage>?) {
        super.onNewMessage(content, response)
        // Gated only by configuration, not by the listening flag.
        if (state.value.readCardOtpFromPasargadThreadEnabled || state.value.readOtherOtpFromPasargadThreadEnabled) {
            val message = response?.result?.messageVO?.message
            // Each message replaces the previous event, and a null message still yields one.
            state.value = state.value.copy(newMessageEvent = Event(message))
        }
    }

    override fun onCleared() {
        super.onCleared()
        removeListenerUseCase.removeListener(this).launchIn(GlobalScope)
    }
}
