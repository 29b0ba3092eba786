package repository

import org.json.JSONObject

/**
 * The calls the use cases in wepod/domain/usecase make on the ChatRepository2.
 */
interface ChatRepository2 {
    suspend fun editMessages(typeCode: String, threadId: Long, content: String?): Any
    suspend fun replyMessage(threadId: Long, messageType: Int, messageContent: String?, systemMetadata: JSONObject?, messageId: Long, typeCode: String): Long
    suspend fun reactionList(typeCode: String, threadId: Long, messageId: Long, count: Long, offset: Long): ArrayList<*>
    suspend fun sendTextMessage(typeCode: String, threadId: Long, messageType: Int, content: String?, metadata: JSONObject?): Long
    suspend fun startSignalMessage(typeCode: String, threadId: Long, messageType: Int): Any
    suspend fun deleteMessages(typeCode: String, messageIds: ArrayList<Long>, deleteForAll: Boolean): Any?
    suspend fun getThreadHistory(typeCode: String, count: Long, offset: Long, threadId: Long, fromTime: Long?, toTime: Long?, toTimeNanos: Int?): Any?
    suspend fun seen(typeCode: String, threadId: Long, messageId: Long): Any?
    suspend fun getReactionCount(typeCode: String, threadId: Long, messageIds: ArrayList<Long>): Any?
}
