package repository

import android.content.Context
import com.fennolin.podchat.chat.ChatListener
import com.fennolin.podchat.chat.reaction.response.ReactionListResponse
import com.fennolin.podchat.chat.reaction.response.RemoveReactionResponse
import com.fennolin.podchat.chat.reaction.response.ReplaceReactionResponse

/**
 * The calls the use cases in wepod/domain/usecase make on the ChatRepository.
 */
interface ChatRepository {
    suspend fun getMessages(typeCode: String, threadId: Long, count: Long, offset: Long, uniqueId: String): Any?
    suspend fun removeListener(listener: ChatListener): Any?
    suspend fun addListener(listener: ChatListener): Any?
    fun disconnect(): Unit
    suspend fun removeReaction(typeCode: String, threadId: Long, messageId: Long): RemoveReactionResponse
    fun connect(context: Context?, token: String): Unit
    fun pause(): Unit
    suspend fun reactionsList(typeCode: String, threadId: Long, messageId: Long): ReactionListResponse
    suspend fun replaceReaction(typeCode: String, threadId: Long, messageId: Long, reactionId: Int): ReplaceReactionResponse
    suspend fun forwardMessages(typeCode: String, threadId: Long, messageIds: ArrayList<Long>): Any?
    suspend fun close(): Any?
    suspend fun getMessageSeen(typeCode: String, messageId: Long, count: Long, offset: Long): Any?
}
