package app.fetch

import com.evridor.core.common.util.Response
import com.fennolin.podchat.chat.reaction.response.AddReactionResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun AddReactionHolder.addReaction(
    reactionKey: String,
    threadId: Long,
    messageId: Long,
    reactionType: Int,
): Flow<Response<AddReactionResponse?>> {
    // Emits Loading, then Success with a result that may be null. Any Exception becomes Failed and
    // its detail is dropped.
    return flow {
        try {
            emit(Response.Loading())
            val response: AddReactionResponse? =
                service.addReaction(reactionKey, threadId, messageId, reactionType)
            emit(Response.Success(response))
        } catch (exception: Exception) {
            emit(Response.Failed())
        }
    }
}
