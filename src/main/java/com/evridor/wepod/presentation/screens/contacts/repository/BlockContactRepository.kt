/*
 * Turns a block request into a cold Flow of the Long returned on success. Every collection runs
 * the block call again, since callbackFlow starts its body once per collector.
 */
package com.evridor.wepod.presentation.screens.contacts.repository

import com.evridor.wepod.data.podchat.api.PodChatApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch

class BlockContactRepository(private val api: PodChatApi) {

    fun blockContact(userId: Long, contactId: Long): Flow<Long> =
        DataSource(api, userId, contactId)
            .result
            // errors are passed on unchanged
            .catch { throw it }

    private class DataSource(
        private val api: PodChatApi,
        userId: Long,
        contactId: Long
    ) {
        val result: Flow<Long> = callbackFlow {
            api.blockContact(
                userId, contactId, BlockContactCallback(this)
            )
            // Suspends until BlockContactCallback closes the channel, so one success value arrives
            // before the flow completes.
            awaitClose()
        }
    }
}
