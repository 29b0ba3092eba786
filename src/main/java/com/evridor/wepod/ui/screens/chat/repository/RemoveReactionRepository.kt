/*
 * Exposes removing a reaction as a cold Flow. DataSource wraps the callback-based
 * api.removeReaction in callbackFlow and hands it a RemoveReactionCallback, which ends the flow
 * after one response or with an exception.
 */
package com.evridor.wepod.ui.screens.chat.repository

import com.evridor.wepod.podchat.api.ChatApi2
import com.fennolin.podchat.chat.reaction.response.RemoveReactionResponse
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch

class RemoveReactionRepository(private val api: ChatApi2) {

    fun removeReaction(
        threadId: Long,
        messageId: Long,
    ): Flow<RemoveReactionResponse> {
        return DataSource(api, threadId, messageId)
            .result
            .catch {
                throw it
            }
    }

    private class DataSource(
        private val api: ChatApi2,
        private val threadId: Long,
        messageId: Long,
    ) {
        /**
         * Every collection reruns this block, sending a fresh remove-reaction request for the same
         * thread and message.
         */
        val result: Flow<RemoveReactionResponse> = callbackFlow {
            api.removeReaction(
                threadId,
                messageId,
                RemoveReactionCallback(this)
            )
            // Stays open until the callback closes the channel
            awaitClose()
        }
    }
}
