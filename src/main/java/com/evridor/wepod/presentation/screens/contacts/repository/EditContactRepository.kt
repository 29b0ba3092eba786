/*
 * Exposes the callback-based contact edit on PodChatApi as a cold Flow that emits the edited
 * contact once.
 */
package com.evridor.wepod.presentation.screens.contacts.repository

import com.evridor.wepod.data.podchat.api.PodChatApi
import com.fennolin.podchat.mainmodel.Contact
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch

class EditContactRepository(
    private val api: PodChatApi
) {
    fun editContact(
       contactId: Long,
        cellphoneNumber: String?,
        firstName: String,
        lastName: String
    ): Flow<Contact?> {
        return DataSource(api, contactId, cellphoneNumber, firstName, lastName).result.catch {
            throw it
        }
    }

    private class DataSource(
        private val api: PodChatApi,
        contactId: Long,
        cellphoneNumber: String?,
        firstName: String,
        lastName: String
    ) {
        /**
         * Each collection of this flow starts a new editContact request, and the request owns its
         * own EditContactCallback bound to this producer.
         */
        val result = callbackFlow<Contact?> {
            api.editContact(
                contactId, cellphoneNumber, firstName, lastName, EditContactCallback(this)
            )
            // This suspends until the callback closes the channel; without it, callbackFlow fails
            // with an IllegalStateException as soon as the block returns. The empty block means no
            // cleanup runs if the collector stops early.
            awaitClose { }
        }
    }
}
