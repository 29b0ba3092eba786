/*
 * Sends a reply in a thread through the repository and exposes it as a cold flow: Loading, then
 * Success with the Long the repository returns, or Error if it throws.
 */
package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.common.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import repository.ChatRepository2

class ReplyMessageUseCase(
    private val repository: ChatRepository2
) {
    /**
     * Both nullable arguments are forwarded unchecked, and each new collection of the returned
     * flow calls the repository again, sending another reply.
     */
    operator fun invoke(
        typeCode:String,
        threadId:Long ,
        messageType:Int ,
        messageContent:String?,
        systemMetadata:JSONObject?,
        messageId:Long

    ): Flow<Resource<Long>> = flow {
        try {
            emit(Resource.Loading())

            val data = repository.replyMessage(
                threadId = threadId,
                messageType=messageType,
                messageContent=messageContent,
                systemMetadata=systemMetadata,
                messageId = messageId,
                typeCode =typeCode
            )

            emit(Resource.Success(data))
        } catch (e: Exception) {
            emit(Resource.Error())
        }
    }
}
