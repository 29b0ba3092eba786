/*
 * Turns the callback from an unblock request into a coroutine channel result: success sends the
 * BlockedContact, possibly null, and closes the channel, while error or failure closes it with an
 * exception the collector will throw.
 */
package com.evridor.wepod.ui.screens.contacts.repository

import com.evridor.wepod.podchat.system.ChatCallback
import com.fennolin.podchat.mainmodel.BlockedContact
import kotlinx.coroutines.channels.ProducerScope

class UnBlockContactListener(
    private val producer: ProducerScope<BlockedContact?>
) : ChatCallback<BlockedContact?> {
    override fun onSuccess(response: BlockedContact?) {
        super.onSuccess(response)
        producer.trySend(response)
        producer.close()
    }

    override fun onError(message: String?) {
        super.onError(message)
        producer.close(Exception())
    }

    override fun onFailure(message: String?, code: Int?) {
        super.onFailure(message, code)
        producer.close(Exception())
    }
}
