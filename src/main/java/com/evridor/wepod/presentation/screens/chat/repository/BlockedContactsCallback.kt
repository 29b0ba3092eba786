/*
 * Turns the callback-style blocked-contacts request into a coroutine channel. On success it sends
 * the list, which may be null, and closes the channel normally. On error it closes the channel
 * with an exception, so the collecting flow fails.
 */
package com.evridor.wepod.presentation.screens.chat.repository

import app.fetch.ChatCallback
import com.fennolin.podchat.mainmodel.BlockedContact
import kotlinx.coroutines.channels.ProducerScope

class BlockedContactsCallback(
    private val channel: ProducerScope<ArrayList<BlockedContact>?>
) : ChatCallback<ArrayList<BlockedContact>> {
    override fun onSuccess(response: ArrayList<BlockedContact>?) {
        super.onSuccess(response)
        channel.trySend(response)
        channel.close()
    }

    override fun onError(message: String?) {
        super.onError(message)
        channel.close(Exception())
    }
}
