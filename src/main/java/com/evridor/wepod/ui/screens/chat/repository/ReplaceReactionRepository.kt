/*
 * Turns the chat API's callback-based replaceReaction call into a cold Flow. Each call to
 * replaceReaction builds a new private DataSource. Its channelFlow starts the API request only
 * when it is collected. A successful callback sends the response once and completes the flow, and
 * an error callback ends the flow with an exception.
 */
package com.evridor.wepod.ui.screens.chat.repository

import com.evridor.wepod.podchat.api.ChatApi2
import com.evridor.wepod.podchat.system.ChatCallback
import com.fennolin.podchat.chat.reaction.response.ReplaceReactionResponse
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow

class ReplaceReactionRepository(private val api: ChatApi2) {

    fun replaceReaction(messageId: Long, reactionId: Long, reaction: Int):
            Flow<ReplaceReactionResponse?> {
        return DataSource(api, messageId, reactionId, reaction).result.catch { throw it }
    }

    private class DataSource(private val api: ChatApi2, private val messageId: Long, reactionId: Long,
                             reaction: Int) {

        // Bridges the callback-based chat API into a flow that emits once and then completes
        val result = channelFlow<ReplaceReactionResponse?> {
            api.replaceReaction(messageId, reactionId, reaction, object : ChatCallback<ReplaceReactionResponse?> {
                override fun onSuccess(result: ReplaceReactionResponse?) {
                    super.onSuccess(result)
                    trySend(result)
                    close()
                }

                override fun onError(message: String?) {
                    super.onError(message)
                    // Collectors see a plain Exception, and the message passed to onError is not
                    // carried into it.
                    close(Exception())
                }

            })
            // Suspends the flow block until onSuccess or onError closes the channel. Without it,
            // channelFlow would complete as soon as the request was started, before any callback
            // arrived.
            awaitClose()
        }

    }
}
