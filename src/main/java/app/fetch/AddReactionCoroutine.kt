package app.fetch

import com.evridor.core.common.util.Response
import com.fennolin.podchat.chat.reaction.response.AddReactionResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun AddReactionHolder.addReaction(
    reactionKey: String,
    threadId: Long,
    messageId: Long,
    reactionType: Int,
): Flow<Response<AddReactionResponse?>> {
    // Emits Loading, then Success with a result that may be null. Any Exception from the service
    // call other than cancellation becomes Failed and its detail is dropped.
    return flow {
        emit(Response.Loading())
        val response: AddReactionResponse? = try {
            service.addReaction(reactionKey, threadId, messageId, reactionType)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            emit(Response.Failed())
            return@flow
        }
        emit(Response.Success(response))
    }
}
