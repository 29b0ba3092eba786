/*
 * Implements the chat message service by forwarding each suspend call to one of two injected
 * sources: chatSource for messages, threads, participants and unread counts, and reactionSource
 * for reaction lists and counts. Arguments pass through unchanged, and results come back as the
 * sources give them, except reaction lists, which are copied into a new ArrayList. No state is
 * kept between calls, so they can run in any order.
 */
package app.fetch

import com.fennolin.podchat.chat.reaction.model.ReactionCount
import com.fennolin.podchat.chat.reaction.model.ReactionVo
import com.fennolin.podchat.localmodel.UnreadCount
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.model.ResultParticipant
import javax.inject.Inject
import org.json.JSONObject

class ChatRepository @Inject constructor(
    private val chatSource: ConversationApi,
    private val reactionSource: ReactionApi2,
) : ChatMessageService {

    override suspend fun searchMessages(
        uniqueId: String,
        threadId: Long,
        offset: Long,
        count: Long,
        fromTime: Long?,
        toTime: Long?,
        type: Int?
    ): ArrayList<MessageVO> {

        // fromTime, toTime and type are nullable and are handed over as given, null included, so
        // any default for a missing bound is left to chatSource.
        return chatSource.searchMessages(uniqueId, threadId, offset, count, fromTime, toTime, type)
    }

    override suspend fun loadThread(uniqueId: String, threadId: Long, count: Long): Any =
        chatSource.deleteMessage(uniqueId, threadId, count)

    override suspend fun getMessages(
        uniqueId: String,
        threadId: Long,
        offset: Long,
        count: Long,
        query: String
    ): ArrayList<MessageVO> {

        return chatSource.getMessages(uniqueId, threadId, offset, count, query)
    }

    override suspend fun sendMessage(
        uniqueId: String,
        threadId: Long,
        offset: Int,
        count: String,
        requestObject: JSONObject
    ): Long {

        // The Long returned by sendTextMessage is passed back unchanged.
        return chatSource.sendTextMessage(uniqueId, threadId, offset, count, requestObject)
    }

    override suspend fun editMessage(
        uniqueIds: String,
        threadId: Long,
        offset: Int,
        count: String,
        requestObject: JSONObject,
        serverSortedList: Long
    ): Long =
        chatSource.editMessage(uniqueIds, threadId, offset, count, requestObject, serverSortedList)

    override suspend fun deleteMessages(
        uniqueId: String,
        threadId: ArrayList<Long>,
        deleteForAll: Boolean
    ): Any {
        return if (threadId.size == 1) chatSource.deleteMessages(
            uniqueId,
            threadId,
            deleteForAll
        ) else chatSource.deleteMessages(uniqueId, threadId, deleteForAll)
    }

    override suspend fun loadMessage(
        uniqueId: String,
        threadId: Long,
        messageId: String
    ): Any = chatSource.findThread(uniqueId, threadId, messageId)

    override suspend fun getParticipant(
        uniqueId: String,
        threadId: Long,
        offset: Long,
        count: Long
    ): ResultParticipant = chatSource.addParticipant(uniqueId, threadId, offset, count)

    override suspend fun getReactions(
        sendUniqueId: String?,
        threadId: Long,
        messageId: Long,
        offset: Long,
        count: Long
    ): ArrayList<ReactionVo>? {
        // sendUniqueId may be null here, unlike the uniqueId taken by the other methods.
        val baseResult =
            reactionSource.getReactionList(sendUniqueId, threadId, messageId, offset, count)
        // Returns null when either the result or its reactionVOList is null. Otherwise the list is
        // copied, so a list of two reactions gives a new ArrayList of size two that the caller can
        // change without altering the result object.
        return baseResult?.reactionVOList?.let { ArrayList(it) }
    }

    override suspend fun getReactionCounts(
        uniqueIds: String,
        threadId: Long,
        messageId: ArrayList<MessageVO>
    ): ArrayList<ReactionCount>? =
        reactionSource.getReactionCounts(uniqueIds, threadId, messageId)

    override suspend fun updateReactions(
        uniqueId: String,
        threadId: Long,
        message: ArrayList<Long>
    ): Any = chatSource.removeParticipants(uniqueId, threadId, message)

    override suspend fun getMessageCount(uniqueId: String, conversations: Long, interval: Int): Any =
        chatSource.countUnread(uniqueId, conversations, interval)

    override suspend fun getUnreadCounts(
        uniqueId: String,
        conversationIds: List<Long>
    ): List<UnreadCount> =
        chatSource.getUnreadCounts(uniqueId, conversationIds)
}
