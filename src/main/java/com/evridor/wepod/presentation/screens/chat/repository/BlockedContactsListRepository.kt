package com.evridor.wepod.presentation.screens.chat.repository

import com.evridor.wepod.data.podchat.api.PodChatApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow

class BlockedContactsListRepository(private val api: PodChatApi) {
    fun call(offset: Int, limit: Int): Flow<ArrayList<*>?> {
        return DataSource(
            api = api,
            offset = offset,
            limit = limit,
        ).result.catch {
            throw it
        }
    }

    private class DataSource(private val api: PodChatApi, private val offset: Int, private val limit: Int) {
        val result: Flow<ArrayList<*>?> = channelFlow {
            // The API takes limit before offset, and takes offset as Long.
            api.getBlockedContacts(limit, offset.toLong(), BlockedContactsCallback(this))
            // Keeps the flow open until the callback closes the channel. Without this, channelFlow
            // would end before the response arrives.
            awaitClose {
            }
        }
    }
}
