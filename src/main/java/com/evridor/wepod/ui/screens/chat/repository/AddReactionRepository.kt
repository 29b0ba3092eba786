/*
 * Exposes adding a reaction as a cold Flow. DataSource wraps the callback-based api.addReaction in
 * callbackFlow and hands it an AddReactionCallback, which sends the single response and closes the
 * channel, or closes it with an exception.
 */
package com.evridor.wepod.ui.screens.chat.repository

import com.evridor.wepod.podchat.api.ChatApi2
import com.fennolin.podchat.chat.reaction.response.AddReactionResponse
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch

class AddReactionRepository(private val api: ChatApi2) {

    fun addReaction(
        threadId: Long,
        messageId: Long,
        reaction: Int,
    ): Flow<AddReactionResponse> {
        return DataSource(api, threadId, messageId, reaction)
            .result
            .catch {
                throw it
            }
    }

    private class DataSource(
        private val api: ChatApi2,
        private val threadId: Long,
        messageId: Long,
        reaction: Int,
    ) {
        /**
         * The block runs once per collector, so collecting this flow twice sends two add-reaction
         * requests.
         */
        val result: Flow<AddReactionResponse> = callbackFlow {
            api.addReaction(
                threadId,
                messageId,
                reaction,
                AddReactionCallback(this)
            )
            // Stays open until the callback closes the channel
            awaitClose()
        }
    }
}
