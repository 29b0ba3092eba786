package com.evridor.feature.chat.core.presentation.screens.threaddetail

import android.net.Uri
import android.os.Looper
import app.fetch.ChatListenerRegistrar
import app.fetch.ChatModule
import app.fetch.DownloadServiceHolder
import app.fetch.FileMessageSender
import app.fetch.ListenerRegistry
import app.fetch.UploaderHolder
import app.fetch.UserInfoRepository
import com.evridor.core.data.model.ChatThreadFileDownloaderAttachment
import com.evridor.core.data.model.ChatThreadFileUploaderAttachment
import com.evridor.feature.chat.core.presentation.screens.system.ChatDownloadFileViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatUploadFileViewModel
import com.evridor.feature.chat.common.presentation.ChatViewModel
import com.fennolin.podchat.mainmodel.ChatMessage
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import java.io.BufferedReader
import java.io.File
import java.io.DataInputStream
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A thread's message actions through the conversation's view model as Hilt joins it (ChatModule's thread service and
 * repositories over the chat SDK), out over the async socket to a local peer that keeps one thread (7) with one
 * message of the other participant (11, sender 2) and answers as the chat stand-in does: a change to another's
 * message is refused.
 */
@RunWith(RobolectricTestRunner::class)
class ThreadDetailViewModelTest {
    private class Message(val id: Long, val from: Long, var text: String, val repliedTo: Long = 0L)

    private val gson = Gson()
    private lateinit var server: ServerSocket
    private lateinit var chatModel: ChatViewModel
    private lateinit var model: ThreadDetailViewModel
    private val messages = mutableListOf(Message(11L, 2L, "hi"))
    private val reactions = mutableMapOf<Long, Int>()
    private val seenIds = mutableListOf<Long>()
    private val fileMessages = mutableListOf<ChatMessage>()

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
        chatModel = ChatViewModel(ChatModule.INSTANCE.provideChat(app))
        chatModel.connectChat(app, "ws://127.0.0.1:${server.localPort}/ws", "default")
        val end = System.currentTimeMillis() + 5000
        while (chatModel.state.value.chatState != "OPEN" && System.currentTimeMillis() < end) Thread.sleep(10)
        val chat = chatModel.chat
        model = ThreadDetailViewModel(ChatModule.INSTANCE.provideThreadService(ChatModule.INSTANCE.provideThreadActions(chat)),
            chat, ChatModule.INSTANCE.provideChatRepository(chat), ChatModule.INSTANCE.provideChatRepository2(chat))
    }

    @After
    fun close() {
        chatModel.closeChat()
        server.close()
    }

    @Test
    fun messageActionsChangeTheThread() {
        model.loadThread("default", 7L)
        until { model.state.value.messages.map { it.id } == listOf(11L) && synchronized(seenIds) { seenIds == listOf(11L) } }

        model.react("default", 7L, 11L, 4)
        until { model.state.value.reactionCounts[11L] == mapOf(4 to 1) }
        model.loadReactions("default", 7L, 11L)
        until { model.state.value.reactions?.map { it.reaction to it.participantVO?.name } == listOf(4 to "Sara") }
        model.react("default", 7L, 11L, null)
        until { model.state.value.reactionCounts[11L].isNullOrEmpty() }

        model.replyMessage("default", 7L, 11L, "yes")
        until { model.state.value.messages.size == 2 }
        val reply = model.state.value.messages.first()
        assertEquals("yes" to 11L, reply.message to reply.replyInfoVO?.repliedToMessageId)

        model.editMessage("default", 7L, reply.id, "yes, at 5")
        until { model.state.value.messages.first().message == "yes, at 5" }
        model.deleteMessage("default", 7L, reply.id, true)
        until { model.state.value.messages.map { it.id } == listOf(11L) }
        assertNull(model.state.value.error)
    }

    @Test
    fun aRefusedEditLeavesTheMessageAndShowsTheError() {
        model.loadThread("default", 7L)
        until { model.state.value.messages.isNotEmpty() }
        model.editMessage("default", 7L, 11L, "changed")
        until { model.state.value.error != null }
        assertEquals("hi", model.state.value.messages.single().message)
        assertEquals("hi", synchronized(messages) { messages.single().text })
    }

    /**
     * The screen's file jobs through the graph's file view models, as Hilt makes them over ChatModule's transfers: a
     * file goes up to the PodSpace host (here a local HTTP peer; the app's connect names none, so the app's host
     * setting) with the upload's progress, then to the thread as a file message naming its hash; the hash brings it
     * back down into the app's files.
     */
    @Test
    fun aFileGoesUpWithProgressAndComesBackDown() {
        val stored = mutableMapOf<String, ByteArray>()
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { ex ->
            val body = if (ex.requestMethod == "POST") {
                stored["H1"] = ex.requestBody.readBytes(); "{\"result\":{\"hashCode\":\"H1\"}}".toByteArray()
            } else stored[ex.requestURI.path.substringAfterLast('/')] ?: ByteArray(0)
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        http.start()
        System.setProperty("wepod.api.url", "http://127.0.0.1:${http.address.port}/")
        val watch = CoroutineScope(Dispatchers.Unconfined)
        try {
            val app = RuntimeEnvironment.getApplication()
            val chat = chatModel.chat
            chat.onStateChanged("CONNECTED") // the chat's ready state: the async layer here stops at OPEN
            val session = ChatModule.INSTANCE.provideChatSession(UserInfoRepository(chat))
            val service = ChatModule.INSTANCE.provideUploadService(app, FileMessageSender(chat))
            val upload = ChatUploadFileViewModel(ChatListenerRegistrar(session), ListenerRegistry(session), chat, UploaderHolder(service))
            val progress = mutableListOf<Int>()
            upload.state.onEach { s -> s.currentUpload?.let { synchronized(progress) { progress.add(it.progress) } } }.launchIn(watch)
            val file = File(app.cacheDir, "note.txt").apply { writeText("hello file") }
            upload.sendFileMessage(arrayListOf(ChatThreadFileUploaderAttachment(typeCode = "default", uri = Uri.fromFile(file),
                progress = 0, threadId = 7L, threadTitle = "Sara", threadImage = null, messageType = 7, systemMetaData = null,
                userGroupHashCode = "")))
            until { synchronized(progress) { 100 in progress } && synchronized(fileMessages) { fileMessages.isNotEmpty() } }
            val sent = synchronized(fileMessages) { fileMessages.single() }
            assertEquals(7L, sent.subjectId)
            assertEquals("H1", gson.fromJson(sent.content, JsonObject::class.java)["metadata"].asJsonObject["hashCode"].asString)

            val download = ChatDownloadFileViewModel(ChatListenerRegistrar(session), ListenerRegistry(session), chat, DownloadServiceHolder(service))
            download.downloadFile(ChatThreadFileDownloaderAttachment(messageId = 12L, threadId = 7L, hashCode = "H1"))
            until { download.state.value.getUri("H1") != null }
            assertTrue(File(download.state.value.getUri("H1")!!.path!!).readText().contains("hello file"))
        } finally {
            watch.cancel()
            System.clearProperty("wepod.api.url")
            http.stop(0)
        }
    }

    /** A file the host doesn't hold (404, as the stand-in answers) fails its download, and the next one still comes down. */
    @Test
    fun aFailedDownloadLetsTheNextFileComeDown() {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { ex ->
            val body = if (ex.requestURI.path.endsWith("/H1")) "hello file".toByteArray() else null
            ex.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1L)
            ex.responseBody.use { out -> body?.let { out.write(it) } }
        }
        http.start()
        System.setProperty("wepod.api.url", "http://127.0.0.1:${http.address.port}/")
        try {
            val chat = chatModel.chat
            chat.onStateChanged("CONNECTED")
            val session = ChatModule.INSTANCE.provideChatSession(UserInfoRepository(chat))
            val service = ChatModule.INSTANCE.provideUploadService(RuntimeEnvironment.getApplication(), FileMessageSender(chat))
            val download = ChatDownloadFileViewModel(ChatListenerRegistrar(session), ListenerRegistry(session), chat, DownloadServiceHolder(service))
            download.downloadFile(ChatThreadFileDownloaderAttachment(messageId = 12L, threadId = 7L, hashCode = "H0"))
            until { download.state.value.fileDownloaderList.isEmpty() }
            assertNull(download.state.value.getUri("H0"))
            download.downloadFile(ChatThreadFileDownloaderAttachment(messageId = 13L, threadId = 7L, hashCode = "H1"))
            until { download.state.value.getUri("H1") != null }
        } finally {
            System.clearProperty("wepod.api.url")
            http.stop(0)
        }
    }

    /** Runs the main looper (the view model's scope) until [done], at most 5 s. */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(5)
        }
    }

    private fun vo(m: Message) = mapOf("id" to m.id, "message" to m.text, "messageType" to 1,
        "participant" to mapOf("id" to m.from, "name" to if (m.from == ME) "Reza" else "Sara"),
        "replyInfoVO" to if (m.repliedTo == 0L) null else mapOf("repliedToMessageId" to m.repliedTo))

    /** The peer's answer to one request (content of the same type), or an error message. */
    private fun answer(request: ChatMessage, body: JsonObject?): Any? = synchronized(messages) {
        val id = body?.get("messageId")?.asLong ?: 0L
        val own = messages.find { it.id == id && it.from == ME }
        when (request.type) {
            ChatMessage.GET_THREADS -> mapOf("threads" to listOf(mapOf("id" to 7, "title" to "Sara")))
            ChatMessage.GET_HISTORY -> mapOf("history" to messages.reversed().map(::vo))
            ChatMessage.SEEN -> { synchronized(seenIds) { seenIds.add(id) }; mapOf("conversationId" to 7, "messageId" to id) }
            ChatMessage.REACTION_COUNT -> mapOf("reactionCounts" to body!!["messageIds"].asJsonArray.map { it.asLong }.map { m ->
                mapOf("messageId" to m, "reactionCountVO" to listOfNotNull(reactions[m]?.let { mapOf("reaction" to it, "count" to 1) }))
            })
            ChatMessage.REPLACE_REACTION -> { reactions[id] = body!!["reaction"].asInt; mapOf("messageId" to id) }
            ChatMessage.REMOVE_REACTION -> reactions.remove(id)?.let { mapOf("messageId" to id) } ?: "no reaction"
            ChatMessage.REACTION_LIST -> mapOf("messageId" to id, "reactionVOList" to listOfNotNull(reactions[id]?.let {
                mapOf("id" to 1, "reaction" to it, "participantVO" to mapOf("name" to "Sara"))
            }))
            ChatMessage.TEXT_MESSAGE -> Message(messages.maxOf { it.id } + 1, ME, body!!["text"].asString,
                body["repliedTo"]?.asLong ?: 0L).let { messages.add(it); mapOf("conversationId" to 7, "messageId" to it.id) }
            ChatMessage.EDIT_MESSAGE -> own?.let { it.text = body!!["text"].asString; mapOf("messageId" to id, "messageVO" to vo(it)) }
                ?: "not the sender"
            ChatMessage.DELETE_MESSAGE -> own?.let { messages.remove(it); mapOf("id" to id, "threadId" to 7) } ?: "not the sender"
            ChatMessage.FILE_MESSAGE -> { synchronized(fileMessages) { fileMessages.add(request) }; null }
            else -> null
        }
    }

    private fun serve(s: Socket) {
        val input = DataInputStream(s.getInputStream())
        while (true) {
            val text = readFrame(input) ?: return
            val request = gson.fromJson(
                gson.fromJson(text, JsonObject::class.java)?.get("content")?.asString ?: continue, ChatMessage::class.java)
            val result = answer(request, gson.fromJson(request.content, JsonObject::class.java)) ?: continue
            val reply = ChatMessage().apply { type = request.type; uniqueId = request.uniqueId }
            if (result is String) { reply.hasError = true; reply.errorMessage = result } else reply.content = gson.toJson(result)
            val out = JsonObject()
            out.addProperty("type", 3)
            out.addProperty("uniqueId", request.uniqueId)
            out.addProperty("content", gson.toJson(reply))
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

    private companion object {
        /** The user's own participant id (the peer's replies and edits are this user's messages). */
        const val ME = 1L
    }
}
