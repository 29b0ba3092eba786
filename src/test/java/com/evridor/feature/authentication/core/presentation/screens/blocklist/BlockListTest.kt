package com.evridor.feature.authentication.core.presentation.screens.blocklist

import android.os.Looper
import app.fetch.ChatContacts
import app.fetch.ChatModule
import com.evridor.core.common.util.CallStatus
import com.evridor.core.presentation.viewmodel.BlockedContactsListViewModel
import com.evridor.core.presentation.viewmodel.UnBlockContactViewModel
import com.evridor.feature.chat.common.presentation.ChatViewModel
import com.evridor.wepod.presentation.screens.chat.repository.BlockedContactsListRepository
import com.evridor.wepod.presentation.screens.contacts.repository.UnBlockContactRepository
import com.fennolin.podchat.mainmodel.ChatMessage
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.BufferedReader
import java.io.DataInputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The block list's job as its screen runs it: the list view model loads the blocked contacts over
 * the chat socket, the unblock view model unblocks one by its block id, and the list drops it as the
 * screen does. The peer keeps the blocked contacts and answers the list and unblock requests from them.
 */
@RunWith(RobolectricTestRunner::class)
class BlockListTest {
    private val gson = Gson()
    private lateinit var server: ServerSocket
    private lateinit var chat: ChatViewModel
    private val blocked = mutableListOf(5L to "Sara", 6L to "Reza")

    @Before
    fun connect() {
        server = ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))
        Thread {
            try {
                while (true) {
                    val s = server.accept()
                    handshake(s)
                    Thread { serve(s) }.start()
                }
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
    fun blockedContactsLoadAndOneIsUnblocked() {
        val contacts = ChatContacts(chat.chat)
        val list = BlockedContactsListViewModel(BlockedContactsListRepository(contacts))
        list.loadNextItems(true)
        awaitMain { list.state.status == CallStatus.SUCCESS }
        assertEquals(listOf("Sara", "Reza"), list.state.items.map { it.firstName })

        val unblock = UnBlockContactViewModel(UnBlockContactRepository(contacts))
        unblock.call(true, 5L)
        awaitMain { unblock.state.isSuccess }
        assertEquals(5L, unblock.state.result!!.blockId)

        list.remove(unblock.state.result!!.blockId)
        assertEquals(listOf("Reza"), list.state.items.map { it.firstName })
        assertEquals(listOf(6L), synchronized(blocked) { blocked.map { it.first } })
    }

    @Test
    fun aSecondUnblockGivesTheScreenANewState() {
        val list = BlockedContactsListViewModel(BlockedContactsListRepository(ChatContacts(chat.chat)))
        list.loadNextItems(true)
        awaitMain { list.state.status == CallStatus.SUCCESS }
        list.remove(5L)
        val shown = list.state
        list.remove(6L)
        // The list screen redraws only when the state changes.
        assertNotSame(shown, list.state)
        assertEquals(listOf("Reza"), shown.items.map { it.firstName })
    }

    @Test
    fun unblockingAfterTwoPagesLoadsNoPageTwice() {
        synchronized(blocked) { blocked.clear(); blocked += (1L..90L).map { it to "C$it" } }
        val contacts = ChatContacts(chat.chat)
        val list = BlockedContactsListViewModel(BlockedContactsListRepository(contacts))
        list.loadNextItems(true)
        awaitMain { list.state.status == CallStatus.SUCCESS }
        list.loadNextItems(false)
        awaitMain { list.state.items.size == 80 }

        val unblock = UnBlockContactViewModel(UnBlockContactRepository(contacts))
        unblock.call(true, 1L)
        awaitMain { unblock.state.isSuccess }
        list.remove(1L)
        repeat(2) {
            list.loadNextItems(false)
            awaitMain { list.state.status == CallStatus.SUCCESS }
        }

        val ids = list.state.items.map { it.blockId }
        assertEquals(ids.distinct(), ids)
    }

    /** Runs the main looper (where the view models' coroutines resume) until [done] or 5 s. */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    private fun blockedJson(entry: Pair<Long, String>) =
        JsonObject().apply { addProperty("blockId", entry.first); addProperty("firstName", entry.second) }

    private fun serve(s: Socket) {
        val input = DataInputStream(s.getInputStream())
        while (true) {
            val text = readFrame(input) ?: return
            val wrapper = gson.fromJson(text, JsonObject::class.java)
            val request = gson.fromJson(wrapper.get("content")?.asString ?: continue, ChatMessage::class.java)
            val body = gson.fromJson(request.content, JsonObject::class.java)
            val answer = ChatMessage().apply { type = request.type; uniqueId = request.uniqueId }
            val result = JsonObject()
            synchronized(blocked) {
                when (request.type) {
                    ChatMessage.GET_BLOCKED -> result.add("contacts", gson.toJsonTree(
                        blocked.drop(body.get("offset").asInt).take(body.get("count").asInt).map { blockedJson(it) }))
                    ChatMessage.UNBLOCK -> {
                        val entry = blocked.first { it.first == body.get("blockId").asLong }
                        blocked.remove(entry)
                        result.add("contact", blockedJson(entry))
                    }
                    else -> { answer.hasError = true; answer.errorMessage = "unknown request" }
                }
            }
            answer.content = result.toString()
            val out = JsonObject()
            out.addProperty("type", 3)
            out.addProperty("uniqueId", request.uniqueId)
            out.addProperty("content", gson.toJson(answer))
            writeFrame(s.getOutputStream(), out.toString())
        }
    }

    /** A client text frame (masked); null when the socket closes or a close frame comes. */
    private fun readFrame(input: DataInputStream): String? {
        val head = input.read()
        if (head < 0 || head and 0x0f == 8) return null
        var length = (input.read() and 0x7f).toLong()
        if (length == 126L) length = input.readUnsignedShort().toLong()
        else if (length == 127L) length = input.readLong()
        val mask = ByteArray(4).also { input.readFully(it) }
        val payload = ByteArray(length.toInt()).also { input.readFully(it) }
        for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
        return if (head and 0x0f == 1) String(payload, StandardCharsets.UTF_8) else ""
    }

    private fun writeFrame(out: OutputStream, text: String) {
        val payload = text.toByteArray(StandardCharsets.UTF_8)
        out.write(0x81)
        if (payload.size < 126) out.write(payload.size)
        else { out.write(126); out.write(payload.size shr 8); out.write(payload.size and 0xff) }
        out.write(payload)
        out.flush()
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
