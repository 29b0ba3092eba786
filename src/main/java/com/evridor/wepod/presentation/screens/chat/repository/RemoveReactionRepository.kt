/*
 * Turns the chat API's callback-based remove-reaction call into a Flow that emits one response.
 * Each removeReaction call builds a DataSource whose channelFlow registers a callback. A success
 * sends the response and closes, and an error closes with an exception.
 */
package com.evridor.wepod.presentation.screens.chat.repository

import com.evridor.wepod.data.podchat.api.PodChatApi
import com.evridor.wepod.data.podchat.system.PodChatCallback
import com.fennolin.podchat.chat.reaction.response.RemoveReactionResponse
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow

class RemoveReactionRepository(
    private val api: PodChatApi
) {

    /**
     * catch rethrows, so errors reach the collector. Each collection of this cold flow sends a new
     * request.
     */
    fun removeReaction(
        threadId: Long,
        messageId:Long
    ) = DataSource(api,threadId,messageId).result.catch { throw it }

    private class DataSource(
        private val api: PodChatApi,
        private val threadId : Long,
        private val messageId:Long
    ) {

        val result: Flow<RemoveReactionResponse> = channelFlow {
            api.removeReaction(threadId,messageId, object : PodChatCallback<RemoveReactionResponse> {
                override fun onSuccess(response: RemoveReactionResponse) {
                    super.onSuccess(response)
                    trySend(response)
                    // Closing after the send ends the flow after one item.
                    close()
                }

                override fun onError(error: String) {
                    super.onError(error)
                    // The error string is not carried into the exception.
                    close(Exception())
                }

            })

            // Keeps the producer suspended until a callback closes the channel.
            awaitClose()
        }
    }
}
