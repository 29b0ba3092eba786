/*
 * Wraps the callback-based PodChatApi.replaceReaction in a Flow. call builds a DataSource for one
 * thread, message and reaction. Invoking it starts the request inside callbackFlow and passes the
 * producer scope to ReplaceReactionResultCallback, which emits the reply and ends the flow.
 */
package com.evridor.wepod.presentation.screens.chat.repository

import com.evridor.wepod.data.podchat.api.PodChatApi
import com.fennolin.podchat.chat.reaction.response.ReplaceReactionResponse
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.callbackFlow

class ReplaceReactionRepository(private val api: PodChatApi) {
    fun call(
        threadId: Long,
        messageId: Long,
        reaction: Int
    ): Flow<ReplaceReactionResponse> {
        val dataSource = DataSource(api, threadId, messageId, reaction)
        return dataSource()
    }

    private class DataSource(
        private val api: PodChatApi,
        private val threadId: Long,
        private val messageId: Long,
        private val reaction: Int
    ) {
        /**
         * The flow is cold, so the request is sent only when it is collected, and again on each
         * collection.
         */
        operator fun invoke(): Flow<ReplaceReactionResponse> = callbackFlow {
            api.replaceReaction(threadId, messageId, reaction, ReplaceReactionResultCallback(this))

            // awaitClose keeps the producer open until the callback closes the channel or the
            // collector cancels. callbackFlow throws IllegalStateException if its block returns
            // without it.
            awaitClose { }
        }.catch { throwable ->
            throw throwable
        }
    }
}
