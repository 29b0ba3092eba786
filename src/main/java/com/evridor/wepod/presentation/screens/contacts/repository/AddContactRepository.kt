/*
 * Wraps the add-contact API call in a cold Flow that yields the created Contact once or fails.
 * Each addContact call builds a DataSource. Its callbackFlow issues the request when the flow is
 * collected and hands AddContactCallback the producer scope, which that callback completes.
 */
package com.evridor.wepod.presentation.screens.contacts.repository

import com.evridor.wepod.data.podchat.api.PodChatApi
import com.fennolin.podchat.mainmodel.Contact
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch

class AddContactRepository(private val api: PodChatApi) {

    fun addContact(
        email: String?,
        cellphoneNumber: String?,
        firstName: String,
        lastName: String
    ): Flow<Contact> =
        DataSource(api, email, cellphoneNumber, firstName, lastName)
            .result
            // errors are passed on unchanged
            .catch { throw it }

    private class DataSource(
        private val api: PodChatApi,
        email: String?,
        cellphoneNumber: String?,
        firstName: String,
        lastName: String
    ) {
        val result: Flow<Contact> = callbackFlow {
            // the API takes the second identifier first
            api.addContact(
                cellphoneNumber, email, firstName, lastName, AddContactCallback(this)
            )
            // Keeps the producer open until the callback closes it; without this, callbackFlow
            // would end immediately and throw IllegalStateException.
            awaitClose()
        }
    }
}
