/*
 * Wraps the chat API's contact edit in a cold Flow that emits at most one Contact. DataSource
 * starts the call inside a channelFlow and hands the channel to ContactEditListener, which later
 * sends the result and closes it.
 */
package com.evridor.wepod.ui.screens.contacts.repository

import com.evridor.wepod.podchat.api.ChatApi
import com.fennolin.podchat.mainmodel.Contact
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow

class EditContactRepository(private val api: ChatApi) {

    class DataSource(
        private val api: ChatApi,
        id: Long,
        cellphoneNumber: String?,
        firstName: String,
        lastName: String
    ) {
        /**
         * Cold: each collection of this flow issues a fresh editContact request.
         */
        val result: Flow<Contact?> =
            channelFlow<Contact?> {
                api.editContact(
                    id, cellphoneNumber, firstName, lastName,
                    ContactEditListener(this)
                )
                // Keep the channel open until the listener closes it.
                awaitClose { }
            }
    }

    /**
     * The catch rethrows every upstream error unchanged, so collectors receive the Exception the
     * listener closed with.
     */
    fun editContact(
        id: Long,
        cellphoneNumber: String?,
        firstName: String,
        lastName: String
    ): Flow<Contact?> =
        DataSource(api, id, cellphoneNumber, firstName, lastName).result
            .catch { throw it }
}
