/*
 * Turns the chat API's callback-based add-reaction call into a Flow that emits one response. Each
 * addReaction call builds a DataSource whose channelFlow registers a callback. A success sends the
 * response and closes the flow, and an error closes it with an exception.
 */
package com.evridor.wepod.presentation.screens.chat.repository

import com.evridor.wepod.data.podchat.api.PodChatApi
import com.evridor.wepod.data.podchat.system.PodChatCallback
import com.fennolin.podchat.chat.reaction.response.AddReactionResponse
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow

class AddReactionRepository(
    private val api: PodChatApi
) {

    /**
     * catch rethrows, so failures still reach the collector. The flow is cold, so each collection
     * makes a new API request.
     */
    fun addReaction(
        threadId: Long,
        messageId:Long,
        sticker:Int
    ) = DataSource(api,threadId,messageId,sticker).result.catch { throw it }

    private class DataSource(
        private val api: PodChatApi,
        private val threadId : Long,
        private val messageId:Long,
        private val sticker:Int
    ) {

        val result: Flow<AddReactionResponse> = channelFlow {
            api.addReaction(threadId,messageId,sticker, object : PodChatCallback<AddReactionResponse> {
                override fun onSuccess(response: AddReactionResponse) {
                    super.onSuccess(response)
                    // close right after sending makes the flow end after this single item.
                    trySend(response)
                    close()
                }

                override fun onError(error: String) {
                    super.onError(error)
                    // The error text is dropped, so collectors only get a plain Exception.
                    close(Exception())
                }

            })

            // Suspends until a callback closes the channel. Without it, the block would return and
            // the flow would complete before any response arrived.
            awaitClose()
        }
    }
}
