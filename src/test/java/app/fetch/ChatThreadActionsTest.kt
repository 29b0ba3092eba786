package app.fetch

import com.evridor.feature.chat.common.presentation.ChatViewModel
import com.fennolin.podchat.mainmodel.ChatMessage
import com.fennolin.podchat.mainmodel.Contact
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
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The chat's thread and contact requests go out over the async socket as chat messages and come
 * back to the caller through the chat listeners. The peer here answers a mute with the thread id,
 * a contact page with one contact, a thread page with one thread, and a leave or a participants lookup with an error.
 */
@RunWith(RobolectricTestRunner::class)
class ChatThreadActionsTest {
    private val gson = Gson()
    private lateinit var server: ServerSocket
    private lateinit var model: ChatViewModel
    private val seen = mutableListOf<ChatMessage>()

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
        model = ChatViewModel(ChatModule.INSTANCE.provideChat(app))
        model.connectChat(app, "ws://127.0.0.1:${server.localPort}/ws", "default")
        val end = System.currentTimeMillis() + 5000
        while (model.state.value.chatState != "OPEN" && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    @After
    fun close() {
        model.closeChat()
        server.close()
    }

    @Test
    fun muteThreadIsSentForTheThreadAndAnswered() = runBlocking {
        assertNotNull(ChatThreadActions(model.chat).muteThread("default", 42L))
        val sent = synchronized(seen) { seen.last() }
        assertEquals(ChatMessage.MUTE_THREAD, sent.type)
        assertEquals(42L, sent.subjectId)
        assertEquals("default", sent.typeCode)
    }

    @Test
    fun anErrorAnswerFailsTheRequest() = runBlocking {
        try {
            ChatThreadActions(model.chat).leaveThread("default", 7L)
            fail("leave should fail")
        } catch (expected: Exception) {
            assertTrue(expected.message.orEmpty().contains("not a participant"))
        }
    }

    /**
     * The thread service the chat view models are given (ChatModule: ThreadApiWrapper over ChatThreadActions) lists
     * a page of threads, and its unmute goes out as an unmute, not as a mute.
     */
    @Test
    fun threadServiceListsThreadsAndUnmutes() = runBlocking {
        val service = ChatModule.INSTANCE.provideThreadService(ChatModule.INSTANCE.provideThreadActions(model.chat))
        val threads = service.getThreads("default", 50L, 0L, null)
        assertEquals(listOf(5L), threads!!.map { it.id })
        service.unMuteThread("default", 5L)
        val sent = synchronized(seen) { seen.last() }
        assertEquals(ChatMessage.UNMUTE_THREAD, sent.type)
        assertEquals(5L, sent.subjectId)
    }

    /**
     * The threads screen's leave check (ChatThreadsViewModel.checkUserCanLeave) over the same thread service: a
     * participants lookup the peer answers with an error is reported as Failed, not as "can leave".
     */
    @Test
    fun aFailedParticipantLookupIsReportedAsFailed() = runBlocking {
        val service = ChatModule.INSTANCE.provideThreadService(ChatModule.INSTANCE.provideThreadActions(model.chat))
        val results = ParticipantServiceHolder(service).leaveThreadCheck("default", 7L, 1L).toList()
        assertEquals(listOf("Loading", "Failed"), results.map { it::class.simpleName })
    }

    @Test
    fun contactsPageReachesTheCallback() {
        val done = CountDownLatch(1)
        var page: List<Contact>? = null
        ChatContacts(model.chat).getContacts(20, 0, null, object : ChatCallback<ArrayList<Contact>> {
            override fun onSuccess(result: ArrayList<Contact>?) {
                page = result
                done.countDown()
            }
        })
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertEquals(1, page!!.size)
    }

    private fun serve(s: Socket) {
        val input = DataInputStream(s.getInputStream())
        while (true) {
            val text = readFrame(input) ?: return
            val wrapper = gson.fromJson(text, JsonObject::class.java)
            val request = gson.fromJson(wrapper.get("content")?.asString ?: continue, ChatMessage::class.java)
            synchronized(seen) { seen.add(request) }
            val answer = ChatMessage().apply { type = request.type; uniqueId = request.uniqueId }
            when (request.type) {
                ChatMessage.MUTE_THREAD, ChatMessage.UNMUTE_THREAD -> answer.content = "{\"threadId\":${request.subjectId}}"
                ChatMessage.GET_THREADS -> answer.content = "{\"threads\":[{\"id\":5,\"title\":\"Sara\"}]}"
                ChatMessage.GET_CONTACTS -> answer.content = "{\"contacts\":[{\"firstName\":\"Sara\"}]}"
                else -> { answer.hasError = true; answer.errorMessage = "not a participant" }
            }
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
