/*
 * Replaces a reaction on a message through the service as a cold flow that emits Loading, then
 * Success with the response, or Failed.
 */
package app.fetch

import com.evridor.core.common.util.Response
import com.fennolin.podchat.chat.reaction.response.ReplaceReactionResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ReactionUseCase @Inject constructor(
    private val service: ReactionService
) {
    fun replaceReaction(
        chatId: String?,
        sticker: Int,
        messageId: Long,
        conversationId: Long
    ): Flow<Response<ReplaceReactionResponse>> = flow {
        // Loading is emitted outside the try, so only exceptions from the service call are turned
        // into Failed.
        emit(Response.Loading())
        val res = try {
            service.replaceReaction(
                chatId = chatId,
                sticker = sticker,
                messageId = messageId,
                conversationId = conversationId
            )
        } catch (e: Exception) {
            emit(Response.Failed())
            // Ends the flow here, so Success is never emitted after Failed.
            return@flow
        }

        emit(Response.Success(res))
    }

}
