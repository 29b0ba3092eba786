/*
 * Removes a reaction from a message through the reaction service and emits Loading, then the
 * service's response as Success, or Failed on any exception.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.fennolin.podchat.chat.reaction.response.RemoveReactionResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class RemoveReactionUseCase @Inject constructor(
    private val reactionService: ReactionService
) {

    fun removeReaction(
        token: String,
        threadId: Long,
        messageId: Long
    ): Flow<Response<*>> = flow {
        try {
            emit(Response.Loading())
            val removedReaction: RemoveReactionResponse = reactionService.removeReaction(
                token,
                threadId,
                messageId
            )

            emit(Response.Success(removedReaction))
        } catch (ex: Exception) {
            emit(Response.Failed())
        }
    }

}
