package repository

import org.json.JSONObject

/**
 * The repository ChatRepository2's use cases call (wepod/domain/usecase), one suspend call each to the server
 * or the chat SDK.
 */
interface ChatRepository2 {
    suspend fun editMessages(typeCode: String, threadId: Long, content: String?): Any?
    suspend fun replyMessage(threadId: Long, messageType: Int, messageContent: String?, systemMetadata: JSONObject?, messageId: Long, typeCode: String): Any?
    suspend fun reactionList(token: String, threadId: Long, messageId: Long, offset: Long, count: Long): ArrayList<ReactionListModel>?
    fun sendTextMessage(typeCode: String, threadId: Long, messageType: Int, content: String?, metadata: JSONObject?): String
    suspend fun startSignalMessage(typeCode: String, threadId: Long, messageType: Int): Any
    suspend fun deleteMessages(typeCode: String, messageIds: ArrayList<Long>, deleteForAll: Boolean): Any?
    suspend fun getThreadHistory(typeCode: String, count: Long, offset: Long, threadId: Long, fromTime: Long?, toTime: Long?, toTimeNanos: Int?): Any?
    suspend fun seen(typeCode: String, threadId: Long, messageId: Long): Any?
    suspend fun getReactionCount(typeCode: String, threadId: Long, messages: ArrayList<Message2>): Any?
}
