/*
 * Exposes the chat API's unblock call as a cold Flow of at most one BlockedContact, with
 * UnBlockContactListener completing the channel that DataSource opens.
 */
package com.evridor.wepod.ui.screens.contacts.repository

import com.evridor.wepod.podchat.api.ChatApi
import com.fennolin.podchat.mainmodel.BlockedContact
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow

class UnBlockContactRepository(private val api: ChatApi) {

    class DataSource(
        private val api: ChatApi,
        id: Long?,
        contactId: Long?,
        threadId: Long?
    ) {
        val result: Flow<BlockedContact?> =
            channelFlow<BlockedContact?> {
                api.unblockContact(
                    id, contactId, threadId,
                    UnBlockContactListener(this)
                )
                // Keep the channel open until the listener closes it.
                awaitClose { }
            }
    }

    /**
     * Arguments pass by position: blockId becomes id, userId becomes contactId and coreUserId
     * becomes threadId; each new collection repeats the unblock request.
     */
    fun unblockContact(
        blockId: Long?,
        userId: Long?,
        coreUserId: Long?
    ): Flow<BlockedContact?> =
        DataSource(api, blockId, userId, coreUserId).result
            .catch { throw it }

}
