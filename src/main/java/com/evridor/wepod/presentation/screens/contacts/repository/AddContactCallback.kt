/*
 * Bridges the chat library's add-contact callback into a coroutine producer, which emits the
 * returned Contact once and then completes.
 */
package com.evridor.wepod.presentation.screens.contacts.repository

import callback.ChatCallback
import com.fennolin.podchat.mainmodel.Contact
import kotlinx.coroutines.channels.ProducerScope

class AddContactCallback(
    private val channel: ProducerScope<Contact>
) : ChatCallback<Contact> {

    override fun onSuccess(data: Contact) {
        super.onSuccess(data)
        channel.trySend(data)
        channel.close()
    }

    override fun onError(error: String?) {
        super.onError(error)
        // Both failure paths close with an Exception that has no message, so the error text and
        // code never reach the collector.
        channel.close(Exception())
    }

    override fun onFailure(message: String?, code: Int?) {
        super.onFailure(message, code)
        channel.close(Exception())
    }
}
