package repository

import app.fetch.ChatModule
import com.evridor.feature.chat.common.presentation.ChatViewModel
import com.evridor.wepod.common.util.Resource
import com.evridor.wepod.domain.usecase.chat.DeleteMessagesUseCase
import com.evridor.wepod.domain.usecase.chat.EditMessagesUseCase
import com.evridor.wepod.domain.usecase.chat.ReactionListUseCase
import com.evridor.wepod.domain.usecase.chat.ReplyMessageUseCase
import com.fennolin.podchat.chat.reaction.model.ReactionVo
import com.fennolin.podchat.mainmodel.ChatMessage
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.mainmodel.ResultDeleteMessage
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
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The conversation's message actions through their use cases, the repository ChatModule binds and the chat SDK, out
 * over the async socket to a local peer and back through the chat listeners. The peer answers a reaction list with one
 * reaction, an edit with the message as edited, a delete with the message's ids (message 99 with an error, as the
 * server refuses another's message) and a reply with the new message's id.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRepositoryImplTest {
    private val gson = Gson()
    private lateinit var server: ServerSocket
    private lateinit var model: ChatViewModel
    private lateinit var repository: ChatRepository2
    private val seen = mutableListOf<ChatMessage>()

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
        model = ChatViewModel(ChatModule.INSTANCE.provideChat(app))
        model.connectChat(app, "ws://127.0.0.1:${server.localPort}/ws", "default")
        val end = System.currentTimeMillis() + 5000
        while (model.state.value.chatState != "OPEN" && System.currentTimeMillis() < end) Thread.sleep(10)
        repository = ChatModule.INSTANCE.provideChatRepository2(model.chat)
    }

    @After
    fun close() {
        model.closeChat()
        server.close()
    }

    @Test
    fun reactionListNamesWhoReacted() = runBlocking {
        val result = ReactionListUseCase(repository)("default", 11L, 7L, 20L, 0L).last() as Resource.Success
        assertEquals(listOf(3), result.data.map { (it as ReactionVo).reaction })
        assertEquals(ChatMessage.REACTION_LIST to 7L, sent().let { it.type to it.subjectId })
        assertEquals(11L, body(sent())!!["messageId"].asLong)
    }

    @Test
    fun anEditComesBackAsTheEditedMessage() = runBlocking {
        val result = EditMessagesUseCase(repository)("default", 11L, "see you at 5").last() as Resource.Success
        assertEquals("see you at 5", (result.data as MessageVO).message)
        assertEquals(ChatMessage.EDIT_MESSAGE, sent().type)
        assertEquals(11L, body(sent())!!["messageId"].asLong)
    }

    /** One delete goes out per message; a refused one fails the whole call. */
    @Test
    fun deleteSendsEachMessageAndARefusalIsAnError() = runBlocking {
        val result = DeleteMessagesUseCase(repository)("default", arrayListOf(11L, 12L), true).last() as Resource.Success
        assertEquals(listOf(11L, 12L), (result.data as List<*>).map { (it as ResultDeleteMessage).id })
        assertTrue(body(sent())!!["deleteForAll"].asBoolean)
        assertTrue(DeleteMessagesUseCase(repository)("default", arrayListOf(99L), true).last() is Resource.Error)
    }

    @Test
    fun aReplyNamesTheMessageItAnswers() = runBlocking {
        val result = ReplyMessageUseCase(repository)("default", 7L, 1, "yes", null, 11L).last() as Resource.Success
        assertEquals(501L, result.data)
        assertEquals(ChatMessage.TEXT_MESSAGE to 7L, sent().let { it.type to it.subjectId })
        assertEquals(11L, body(sent())!!["repliedTo"].asLong)
    }

    private fun sent() = synchronized(seen) { seen.last() }

    private fun body(message: ChatMessage): JsonObject? = gson.fromJson(message.content, JsonObject::class.java)

    private fun serve(s: Socket) {
        val input = DataInputStream(s.getInputStream())
        while (true) {
            val text = readFrame(input) ?: return
            val request = gson.fromJson(
                gson.fromJson(text, JsonObject::class.java)?.get("content")?.asString ?: continue, ChatMessage::class.java)
            synchronized(seen) { seen.add(request) }
            val id = body(request)?.get("messageId")?.asLong
            val answer = ChatMessage().apply { type = request.type; uniqueId = request.uniqueId }
            when (request.type) {
                ChatMessage.REACTION_LIST ->
                    answer.content = "{\"messageId\":$id,\"reactionVOList\":[{\"id\":1,\"reaction\":3,\"participantVO\":{\"name\":\"Reza\"}}]}"
                ChatMessage.EDIT_MESSAGE -> answer.content = gson.toJson(mapOf("messageId" to id,
                    "messageVO" to mapOf("id" to id, "message" to body(request)!!["text"].asString, "edited" to true)))
                ChatMessage.DELETE_MESSAGE ->
                    if (id == 99L) { answer.hasError = true; answer.errorMessage = "not the sender" }
                    else answer.content = "{\"id\":$id,\"threadId\":7}"
                ChatMessage.TEXT_MESSAGE -> answer.content = "{\"conversationId\":${request.subjectId},\"messageId\":501}"
                else -> continue
            }
            val out = JsonObject()
            out.addProperty("type", 3)
            out.addProperty("uniqueId", request.uniqueId)
            out.addProperty("content", gson.toJson(answer))
            val payload = out.toString().toByteArray(StandardCharsets.UTF_8)
            synchronized(s) {
                s.getOutputStream().run {
                    write(0x81)
                    if (payload.size < 126) write(payload.size) else { write(126); write(payload.size shr 8); write(payload.size and 0xff) }
                    write(payload)
                    flush()
                }
            }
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
