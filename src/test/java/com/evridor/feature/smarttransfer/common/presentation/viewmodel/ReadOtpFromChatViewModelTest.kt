package com.evridor.feature.smarttransfer.common.presentation.viewmodel

import android.os.Looper
import app.fetch.ChatModule
import com.evridor.wepod.domain.usecase.chat.ChatAddListenerUseCase
import com.evridor.wepod.domain.usecase.chat.ChatRemoveListenerUseCase
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.ReadOtpFromChatType
import com.fennolin.podchat.mainmodel.ChatMessage
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.model.ResultNewMessage
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The two-step sheets' chat reader, over the chat repository ChatModule binds: a message the bank's thread gets (the
 * chat's pushed NEW_MESSAGE, as the socket hands it to the SDK) reaches the reader while it listens, and no longer once
 * it has stopped.
 */
@RunWith(RobolectricTestRunner::class)
class ReadOtpFromChatViewModelTest {
    private val gson = Gson()
    private val chat = ChatModule.INSTANCE.provideChat(RuntimeEnvironment.getApplication())

    @Test
    fun theBankThreadsCodeReachesTheReaderWhileItListens() {
        val repository = ChatModule.INSTANCE.provideChatRepository(chat)
        val model = ReadOtpFromChatViewModel(ChatAddListenerUseCase(repository), ChatRemoveListenerUseCase(repository))
        model.startListening(ReadOtpFromChatType.OTHER)
        shadowOf(Looper.getMainLooper()).idle()
        push("Your one-time code: 482913")
        assertEquals("Your one-time code: 482913", model.state.value.newMessageEvent?.contentIfNotHandled)

        model.stopListening()
        shadowOf(Looper.getMainLooper()).idle()
        push("Your one-time code: 111111")
        assertNull(model.state.value.newMessageEvent?.contentIfNotHandled)
    }

    private fun push(text: String) = chat.onTextMessage(gson.toJson(ChatMessage().apply {
        type = ChatMessage.NEW_MESSAGE
        uniqueId = text
        content = gson.toJson(ResultNewMessage().apply { messageVO = MessageVO().apply { message = text }; threadId = 1 })
    }))
}
