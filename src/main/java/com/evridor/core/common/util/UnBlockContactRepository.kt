package com.evridor.core.common.util

import app.fetch.ChatCallback
import app.fetch.PodChatApi
import com.fennolin.podchat.mainmodel.BlockedContact
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Kotlin form of core's unblock repository (its decompiled Java form stays out: invented flow names and hidden
 * strings), after V2's readable repository: one unblock request per collection over the chat's contact client.
 */
class UnBlockContactRepository @Inject constructor(private val api: PodChatApi) {

    fun call(blockId: Long?, userId: Long?, contactId: Long?): Flow<BlockedContact?> = callbackFlow {
        api.unblockContact(blockId, userId, contactId, object : ChatCallback<BlockedContact> {
            override fun onSuccess(result: BlockedContact?) {
                trySend(result)
                close()
            }

            override fun onError(message: String?) {
                close(Exception(message))
            }
        })
        awaitClose { }
    }
}
