package com.evridor.feature.inbox.common

import android.os.Looper
import app.fetch.ChatModule
import com.evridor.core.common.util.CallStatus
import com.evridor.feature.chat.common.presentation.ChatViewModel
import com.evridor.wepod.data.podchat.api.ChatTypeCode
import com.fennolin.podchat.mainmodel.ChatMessage
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.BufferedReader
import java.io.DataInputStream
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The inbox's transactions tab: the bank's thread is looked up under its type code, then its first
 * history page is asked for that thread and shown; a second page is asked from the loaded count on.
 * The chat's peer here answers with thread 9, a full first page of it and one more message.
 */
@RunWith(RobolectricTestRunner::class)
class InboxViewModelTest {
    private val gson = Gson()
    private lateinit var server: ServerSocket
    private lateinit var chat: ChatViewModel
    private val history = mutableListOf<JsonObject>()

    @Before
    fun connect() {
        server = ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))
        Thread {
            try {
                while (true) server.accept().let { s -> handshake(s); Thread { serve(s) }.start() }
            } catch (ignored: Exception) {
            }
        }.start()
        val app = RuntimeEnvironment.getApplication()
        chat = ChatViewModel(ChatModule.INSTANCE.provideChat(app))
        chat.connectChat(app, "ws://127.0.0.1:${server.localPort}/ws", "default")
        val end = System.currentTimeMillis() + 5000
        while (chat.state.value.chatState != "OPEN" && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    @After
    fun close() {
        chat.closeChat()
        server.close()
    }

    @Test
    fun transactionsLoadFromTheBankThreadPageByPage() {
        val model = InboxViewModel(RuntimeEnvironment.getApplication())
        model.loadHistory(ChatTypeCode.BANK_PASARGAD.code)
        await(model) { it.transactionStatus == CallStatus.SUCCESS }
        assertEquals("m1", model.state.value.transactionList.first().message)
        model.loadNextTransactions()
        await(model) { it.transactionList.size > InboxViewModel.PAGE_SIZE }
        assertEquals(listOf(9L, 9L), history.map { it.get("threadId").asLong })
        assertEquals(InboxViewModel.PAGE_SIZE.toLong(), history[1].get("offset").asLong)
        assertEquals(InboxViewModel.PAGE_SIZE + 1, model.state.value.transactionList.size)
    }

    private fun await(model: InboxViewModel, done: (InboxViewModel.ScreenState) -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done(model.state.value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun serve(s: Socket) {
        val input = DataInputStream(s.getInputStream())
        while (true) {
            val wrapper = gson.fromJson(readFrame(input) ?: return, JsonObject::class.java)
            val request = gson.fromJson(wrapper.get("content")?.asString ?: continue, ChatMessage::class.java)
            val answer = ChatMessage().apply { type = request.type; uniqueId = request.uniqueId }
            if (request.type == ChatMessage.GET_THREADS) answer.content = "{\"threads\":[{\"id\":9}]}"
            if (request.type == ChatMessage.GET_HISTORY) {
                val page = gson.fromJson(request.content, JsonObject::class.java)
                synchronized(history) { history.add(page.apply { addProperty("threadId", request.subjectId) }) }
                val count = if (page.get("offset").asLong > 0) 1 else InboxViewModel.PAGE_SIZE
                answer.content = "{\"history\":[" + (1..count).joinToString(",") { "{\"id\":$it,\"message\":\"m$it\"}" } + "]}"
            }
            val out = JsonObject()
            out.addProperty("type", 3)
            out.addProperty("uniqueId", request.uniqueId)
            out.addProperty("content", gson.toJson(answer))
            val payload = out.toString().toByteArray(StandardCharsets.UTF_8)
            s.getOutputStream().apply {
                write(0x81)
                if (payload.size < 126) write(payload.size) else { write(126); write(payload.size shr 8); write(payload.size and 0xff) }
                write(payload)
                flush()
            }
        }
    }

    /** A client text frame (masked); null when the socket closes or a close frame comes. */
    private fun readFrame(input: DataInputStream): String? {
        val head = input.read()
        if (head < 0 || head and 0x0f == 8) return null
        var length = (input.read() and 0x7f).toLong()
        if (length == 126L) length = input.readUnsignedShort().toLong() else if (length == 127L) length = input.readLong()
        val mask = ByteArray(4).also { input.readFully(it) }
        val payload = ByteArray(length.toInt()).also { input.readFully(it) }
        for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
        return if (head and 0x0f == 1) String(payload, StandardCharsets.UTF_8) else ""
    }

    private fun handshake(s: Socket) {
        val input = BufferedReader(InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1))
        var key: String? = null
        var line = input.readLine()
        while (!line.isNullOrEmpty()) {
            if (line.lowercase().startsWith("sec-websocket-key:")) key = line.substring(18).trim()
            line = input.readLine()
        }
        val sha = MessageDigest.getInstance("SHA-1")
            .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray(StandardCharsets.ISO_8859_1))
        s.getOutputStream().write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
            "Sec-WebSocket-Accept: " + Base64.getEncoder().encodeToString(sha) + "\r\n\r\n").toByteArray(StandardCharsets.ISO_8859_1))
        s.getOutputStream().flush()
    }
}
