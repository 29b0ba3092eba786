/*
 * Implements ChatRepository2 by forwarding each call to NewMessagesApi or ReactionApi, with the
 * arguments in the same order. Which request an override makes depends on the API method it calls,
 * and that method can have a different name, so check the call before changing an override. Most
 * methods return the API's Resource untouched; only getMessagesByUniqueIds and reactionList add
 * logic of their own.
 */
package com.evridor.wepod.data.repository

import com.evridor.wepod.data.podchat.api.NewMessagesApi
import com.evridor.wepod.data.podchat.api.ReactionApi
import org.json.JSONObject
import repository.ChatRepository2
import java.util.ArrayList

class MessagesRepositoryImpl(
    private val messagesApi: NewMessagesApi,
    private val reactionsApi: ReactionApi
): ChatRepository2 {

    override suspend fun getMessageByUniqueId(
        token: String,
        threadId: Long,
        uniqueId: String
    ): Resource<NewGeneralResponse> {
        // Calls editMessage2 with token, threadId and uniqueId and returns its Resource.
        return messagesApi.editMessage2(token,threadId,uniqueId)
    }

    override suspend fun getMessagesRange(
        uniqueId: String,
        threadId: Long,
        fromTime: Long,
        fromTimeNanos: Long,
        messageType: String?
    ): Resource<NewGeneralResponse> {
        return messagesApi.getHistoryByQuery(uniqueId,threadId,fromTime,fromTimeNanos,messageType)
    }

    override suspend fun getMessagesByIds(
        token: String,
        uniqueIds: List<String>
    ): Resource<NewGeneralResponse> {
        return messagesApi.getUnreadMessage(token,uniqueIds)
    }

    override suspend fun getMessagesByUniqueIds(
        uniqueId: String,
        uniqueIds: ArrayList<String>,
        onlyMe: Boolean
    ): Resource<NewGeneralResponse> {
        // A single id goes to deleteMessage2. Any other count, including an empty list, goes to
        // deleteMultipleMessages. onlyMe is passed to both.
        return if (uniqueIds.size==1)
        messagesApi.deleteMessage2(uniqueId,uniqueIds,onlyMe)
        else
            messagesApi.deleteMultipleMessages(uniqueId,uniqueIds,onlyMe)
    }

    override suspend fun getMessageHistory(
        uniqueId: String,
        threadId: Long,
        currentUserId: Long
    ): Resource<NewGeneralResponse> {
        // Calls sendSeenMessage; currentUserId is passed on as given.
        return messagesApi.sendSeenMessage(uniqueId,threadId,currentUserId)
    }

    override suspend fun getMessagesFromTime(
        token: String,
        threadId: Long,
        offset: Long,
        count: Long
    ): Resource<NewGeneralResponse> {
        return messagesApi.getMessageSeenList2(token,threadId,offset,count)
    }

    override suspend fun addReactions(
        token: String,
        messageId: Long,
        reactions: ArrayList<String>
    ): Resource<ReactionCountListResponse> {
        // Goes to reactionsApi.reactionCount, so the result is a ReactionCountListResponse.
        return reactionsApi.reactionCount(token,messageId,reactions)
    }

    override suspend fun sendMessageWithParams(
        token: String,
        threadId: Long,
        messageType: Int,
        content: String,
        params: JSONObject
    ): Resource<NewSendMessageResponse> {
        return messagesApi.sendTextMessage2(token,threadId,messageType,content,params)
    }

    override suspend fun reactionList(
        token: String,
        threadId: Long,
        messageId: Long,
        offset: Long,
        count: Long
    ): ArrayList<ReactionListModel>? {
        // Returns null when the response or its reactionVOList is null. Otherwise it copies the
        // list into a new ArrayList, so the caller can change it without touching the response
        // object.
        return reactionsApi.reactionList2(token,threadId,messageId,offset,count)?.reactionVOList?.let {
            ArrayList(it)
        }
    }

    override suspend fun getMessagesWithFilter(
        uniqueId: String,
        count: Long,
        threadId: Long,
        offset: Long,
        fromTime: Long?,
        fromTimeNanos: Long?,
        messageType: Int?
    ): Resource<NewGeneralResponse> {
        // fromTime, fromTimeNanos and messageType may be null and are passed unchanged to
        // getHistoryByTime.
        return messagesApi.getHistoryByTime(uniqueId,count,threadId,offset,fromTime,fromTimeNanos,messageType)
    }

    override suspend fun removeReactions(
        token: String,
        messageId: Long,
        reactions: ArrayList<String>
    ): Resource<ReactionCountListResponse> {
        // Handled by messagesApi.forwardMessages, not by reactionsApi, with messageId and
        // reactions as its arguments.
        return messagesApi.forwardMessages(token,messageId,reactions)
    }

    override suspend fun editMessage(
        token: String,
        threadId: Long,
        messageType: Int,
        content: String,
        repliedTo: JSONObject,
        systemMetadata: Long
    ): Resource<NewSendMessageResponse> {
        // Calls replyMessage2; repliedTo and systemMetadata are passed through unchanged.
        return messagesApi.replyMessage2(token,threadId,messageType,content,repliedTo,systemMetadata)
    }

    override suspend fun getMessageCount(token: String,threadId: Long,messageType: Int): Resource<NewGeneralResponse> {
        // Calls startSignalMessage with the same three arguments.
        return messagesApi.startSignalMessage(token,threadId,messageType)
    }

}
