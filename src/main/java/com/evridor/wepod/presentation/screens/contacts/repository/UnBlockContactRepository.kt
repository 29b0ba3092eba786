package com.evridor.wepod.presentation.screens.contacts.repository

import com.evridor.wepod.data.podchat.api.PodChatApi
import com.fennolin.podchat.mainmodel.BlockedContact
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch

class UnBlockContactRepository(
    private val api: PodChatApi
) {
    fun unBlockContact(
        contactId: Long?,
        threadId: Long?,
        userId: Long?
    ): Flow<BlockedContact?> {
        // Every collection runs the callbackFlow block again, so each collector sends its own
        // unblock request.
        return DataSource(api, contactId, threadId, userId).result.catch {
            throw it
        }
    }

    private class DataSource(
        private val api: PodChatApi,
        contactId: Long?,
        threadId: Long?,
        userId: Long?
    ) {
        val result = callbackFlow<BlockedContact?> {
            api.unblockContact(
                contactId, threadId, userId, UnBlockContactCallback(this)
            )
            // Suspends until the callback closes the channel; callbackFlow fails if its block
            // returns without awaiting close.
            awaitClose { }
        }
    }
}
