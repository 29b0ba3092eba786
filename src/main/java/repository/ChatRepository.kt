package repository

import android.content.Context
import com.fennolin.podchat.chat.ChatListener

/**
 * The repository ChatRepository's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface ChatRepository {
    suspend fun getMessages(typeCode: String, threadId: Long, count: Long, offset: Long, uniqueId: String): Any?
    suspend fun removeListener(listener: ChatListener): Any?
    suspend fun addListener(listener: ChatListener): Any?
    fun disconnect(): Unit
    suspend fun removeReaction(typeCode: String, threadId: Long, messageId: Long): Any?
    fun connect(context: Context?, token: String): Unit
    fun pause(): Unit
    suspend fun reactionsList(typeCode: String, threadId: Long, messageId: Long): Any?
    suspend fun replaceReaction(typeCode: String, threadId: Long, messageId: Long, reactionId: Int): Any?
    suspend fun forwardMessages(typeCode: String, threadId: Long, messageIds: ArrayList<Long>): Any?
    suspend fun close(): Any?
    suspend fun getMessageSeen(typeCode: String, messageId: Long, count: Long, offset: Long): Any?
}
