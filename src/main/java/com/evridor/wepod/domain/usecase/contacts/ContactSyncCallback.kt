/*
 * Turns the outcome of a callback-based contact sync into flow values. onSuccess and onError each
 * send one final Resource2 to the producer and then close it, which ends the collector's flow;
 * onData sends nothing.
 */
package com.evridor.wepod.domain.usecase.contacts

import callback.ContactsCallback
import com.evridor.wepod.common.util.Resource2
import com.fennolin.podchat.model.Contacts
import kotlinx.coroutines.channels.ProducerScope

class ContactSyncCallback(private val producer: ProducerScope<Resource2<Contacts>>) : ContactsCallback<Contacts> {
    override fun onData(data: Contacts, uniqueId: Int?) {
        super.onData(data, uniqueId)
    }

    override fun onSuccess(data: Contacts) {
        super.onSuccess(data)
        // trySend does not suspend, so if the channel cannot take the value, it is dropped.
        producer.trySend(Resource2.Success(data))
        producer.close()
    }

    override fun onError(message: String?) {
        super.onError(message)
        producer.trySend(Resource2.Error())
        producer.close()
    }
}
