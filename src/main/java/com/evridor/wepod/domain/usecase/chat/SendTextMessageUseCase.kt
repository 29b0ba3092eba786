/*
 * Sends a text message through the repository and reports the outcome as a Resource2 flow. Loading
 * comes first, then Success carrying the Long that sendTextMessage returns, or Error if it throws.
 */
package com.evridor.wepod.domain.usecase.chat

import com.evridor.wepod.common.util.Resource2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import repository.ChatRepository2

class SendTextMessageUseCase(private val repository: ChatRepository2) {
    operator fun invoke(
        typeCode: String,
        threadId: Long,
        messageType: Int,
        content: String?,
        metadata: JSONObject?,
    ): Flow<Resource2<Long>> = flow {
        try {
            emit(Resource2.Loading())
            // Nullable content and metadata are passed through unchecked.
            val uniqueId =
                repository.sendTextMessage(typeCode, threadId, messageType, content, metadata)
            emit(Resource2.Success(uniqueId))
        } catch (_: Exception) {
            emit(Resource2.Error())
        }
    }
}
