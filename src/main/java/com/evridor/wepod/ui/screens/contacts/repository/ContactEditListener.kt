/*
 * Bridges a callback-style contact edit into a coroutine channel: success sends the contact,
 * possibly null, then closes the channel; error or failure closes it with an exception instead.
 */
package com.evridor.wepod.ui.screens.contacts.repository

import com.evridor.wepod.podchat.system.ChatCallback
import com.fennolin.podchat.mainmodel.Contact
import kotlinx.coroutines.channels.ProducerScope

class ContactEditListener(
    private val producer: ProducerScope<Contact?>
) : ChatCallback<Contact?> {
    override fun onSuccess(response: Contact?) {
        super.onSuccess(response)
        producer.trySend(response)
        producer.close()
    }

    override fun onError(message: String?) {
        super.onError(message)
        // Closing with a cause makes the collecting flow throw it, so callers see a failure rather
        // than an empty completion.
        producer.close(Exception())
    }

    override fun onFailure(message: String?, code: Int?) {
        super.onFailure(message, code)
        producer.close(Exception())
    }
}
