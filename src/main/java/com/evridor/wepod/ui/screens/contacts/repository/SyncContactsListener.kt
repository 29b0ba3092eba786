/*
 * Feeds the result of a phone-contacts sync into a coroutine channel: success sends the Contacts
 * and closes it, while an error first lets the DataSource show the message, then closes with an
 * exception.
 */
package com.evridor.wepod.ui.screens.contacts.repository

import com.evridor.wepod.podchat.system.ChatCallback
import com.fennolin.podchat.model.Contacts
import kotlinx.coroutines.channels.ProducerScope

class SyncContactsListener(
    private val producer: ProducerScope<Contacts?>,
    private val dataSource: SyncPhoneContactsRepository.DataSource
) : ChatCallback<Contacts?> {
    override fun onSuccess(response: Contacts?) {
        super.onSuccess(response)
        producer.trySend(response)
        producer.close()
    }

    override fun onError(message: String?) {
        super.onError(message)
        dataSource.handleError(message)
        producer.close(Exception())
    }
}
