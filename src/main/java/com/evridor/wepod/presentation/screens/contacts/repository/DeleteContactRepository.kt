/*
 * Exposes contact deletion as a cold Flow. Collecting it calls deleteContact with
 * DeleteContactCallback bound to the producer, then emits one Long or fails with an Exception.
 */
package com.evridor.wepod.presentation.screens.contacts.repository

import com.evridor.wepod.data.podchat.api.PodChatApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch

class DeleteContactRepository(private val api: PodChatApi) {

    fun deleteContact(contactId: Long): Flow<Long> =
        DataSource(api, contactId)
            .result
            // errors are passed on unchanged
            .catch { throw it }

    private class DataSource(
        private val api: PodChatApi,
        contactId: Long
    ) {
        val result: Flow<Long> = callbackFlow {
            api.deleteContact(
                contactId, DeleteContactCallback(this)
            )
            // Without awaitClose, the callbackFlow body would return before the callback fires,
            // and the flow would throw IllegalStateException.
            awaitClose()
        }
    }
}
