/*
 * Exposes the blocked-contacts request as a cold flow. Each call builds a DataSource whose
 * channelFlow sends the API request with a callback bound to its producer scope. It then suspends
 * in awaitClose until that callback closes the channel. The flow emits at most one list, or fails
 * when the callback reports an error.
 */
package com.evridor.wepod.presentation.screens.chat.repository

import app.fetch.PodChatApi
import com.fennolin.podchat.mainmodel.BlockedContact
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow

class BlockedContactsListRepository @Inject constructor(private val api: PodChatApi) {
    fun call(offset: Int, limit: Int): Flow<ArrayList<BlockedContact>?> {
        return DataSource(
            api = api,
            offset = offset,
            limit = limit,
        ).result.catch {
            // Rethrowing passes any failure on to the collector unchanged.
            throw it
        }
    }

    private class DataSource(private val api: PodChatApi, private val offset: Int, private val limit: Int) {
        val result: Flow<ArrayList<BlockedContact>?> = channelFlow {
            // The API takes limit before offset, the reverse of this class's parameter order.
            api.getBlockedContacts(limit.toLong(), offset.toLong(), BlockedContactsCallback(this))
            awaitClose {
            }
        }
    }
}
