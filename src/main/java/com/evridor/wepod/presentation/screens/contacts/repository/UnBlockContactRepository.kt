/*
 * Exposes the unblock call as a cold Flow of the unblocked record and passes the three nullable
 * ids through unchanged. This version uses a typed ChatCallback from app.fetch with only onSuccess
 * and onError, so no cast is needed.
 */
package com.evridor.wepod.presentation.screens.contacts.repository

import app.fetch.ChatCallback
import app.fetch.PodChatApi
import com.fennolin.podchat.mainmodel.BlockedContact
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import javax.inject.Inject

class UnBlockContactRepository @Inject constructor(
    private val api: PodChatApi
) {
    fun call(
        blockId: Long?,
        userId: Long?,
        contactId: Long?
    ): Flow<BlockedContact?> {
        return DataSource(api, blockId, userId, contactId).result.catch {
            throw it
        }
    }

    private class DataSource(
        private val api: PodChatApi,
        blockId: Long?,
        userId: Long?,
        contactId: Long?
    ) {
        val result = callbackFlow<BlockedContact?> {
            // The answer is the unblocked record; an error ends the flow with a plain Exception.
            api.unblockContact(blockId, userId, contactId, object : ChatCallback<BlockedContact> {
                override fun onSuccess(result: BlockedContact?) {
                    // trySend never suspends, so it can run on whatever thread the API calls back
                    // on. The flow's buffer holds the value until the collector takes it.
                    trySend(result)
                    close()
                }

                override fun onError(message: String?) {
                    close(Exception())
                }
            })
            // This keeps the producer suspended until one of the callbacks closes it. The block is
            // empty, so nothing is released when collection is cancelled.
            awaitClose { }
        }
    }
}
