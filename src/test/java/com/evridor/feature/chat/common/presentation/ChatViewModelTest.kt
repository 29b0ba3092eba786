package com.evridor.feature.chat.common.presentation

import app.fetch.ChatModule
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** connectChat opens the chat's socket (the async client) at the configured address. */
@RunWith(RobolectricTestRunner::class)
class ChatViewModelTest {

    @Test
    fun connectChatOpensTheSocketAndCloseChatClosesIt() {
        val server = ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))
        Thread {
            try {
                while (true) handshake(server.accept())
            } catch (ignored: Exception) {
            }
        }.start()
        val app = RuntimeEnvironment.getApplication()
        val model = ChatViewModel(ChatModule.INSTANCE.provideChat(app))

        model.connectChat(app, "ws://127.0.0.1:${server.localPort}/ws", "default")
        assertEquals("OPEN", awaitState(model, "OPEN"))
        assertEquals("default", model.chat.activeTypeCode.typeCode)

        model.closeChat()
        assertEquals("DISCONNECT", awaitState(model, "DISCONNECT"))
        server.close()
    }

    private fun awaitState(model: ChatViewModel, wanted: String): String? {
        val end = System.currentTimeMillis() + 5000
        while (model.state.value.chatState != wanted && System.currentTimeMillis() < end) {
            Thread.sleep(10)
        }
        return model.state.value.chatState
    }

    private fun handshake(s: Socket) {
        val input = BufferedReader(InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1))
        var key: String? = null
        var line = input.readLine()
        while (line != null && line.isNotEmpty()) {
            if (line.lowercase().startsWith("sec-websocket-key:")) key = line.substring(18).trim()
            line = input.readLine()
        }
        val sha = MessageDigest.getInstance("SHA-1")
            .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray(StandardCharsets.ISO_8859_1))
        s.getOutputStream().write(
            ("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
                "Sec-WebSocket-Accept: " + Base64.getEncoder().encodeToString(sha) + "\r\n\r\n")
                .toByteArray(StandardCharsets.ISO_8859_1)
        )
        s.getOutputStream().flush()
    }
}
