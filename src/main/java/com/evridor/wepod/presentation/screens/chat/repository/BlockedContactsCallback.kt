package com.evridor.wepod.presentation.screens.chat.repository

import app.fetch.ChatCallback
import kotlinx.coroutines.channels.ProducerScope

class BlockedContactsCallback(private val channel: ProducerScope<ArrayList<*>?>) : ChatCallback<ArrayList<*>?> {
    override fun onSuccess(response: ArrayList<*>?) {
        super.onSuccess(response)
        channel.trySend(response)
        // Ends the flow after its single emission.
        channel.close()
    }

    override fun onError(message: String?) {
        super.onError(message)
        // Makes the collecting flow throw.
        channel.close(Exception())
    }
}
