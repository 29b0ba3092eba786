/*
 * Bridges the delete-contact callback into a coroutine producer that sends one Long on success and
 * then completes.
 */
package com.evridor.wepod.presentation.screens.contacts.repository

import callback.ChatCallback
import kotlinx.coroutines.channels.ProducerScope

class DeleteContactCallback(
    private val channel: ProducerScope<Long>
) : ChatCallback<Long> {

    override fun onSuccess(data: Long) {
        super.onSuccess(data)
        // The default callbackFlow buffer holds this value, so closing right after does not drop
        // it.
        channel.trySend(data)
        channel.close()
    }

    override fun onError(error: String?) {
        super.onError(error)
        channel.close(Exception())
    }

    override fun onFailure(message: String?, code: Int?) {
        super.onFailure(message, code)
        channel.close(Exception())
    }
}
