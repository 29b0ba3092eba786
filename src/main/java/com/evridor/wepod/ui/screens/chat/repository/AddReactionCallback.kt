/*
 * Bridges an add-reaction callback into a callbackFlow's producer scope. A success emits one
 * response and ends the flow, and an error fails it.
 */
package com.evridor.wepod.ui.screens.chat.repository

import app.fetch.ChatCallback
import com.fennolin.podchat.chat.reaction.response.AddReactionResponse
import kotlinx.coroutines.channels.ProducerScope

class AddReactionCallback(
    private val producerScope: ProducerScope<AddReactionResponse>
) : ChatCallback<AddReactionResponse> {

    override fun onSuccess(result: AddReactionResponse) {
        super.onSuccess(result)
        producerScope.trySend(result)
        // Closing after the send still lets the collector receive the sent response before the
        // flow completes.
        producerScope.close()
    }

    override fun onError(error: String?) {
        super.onError(error)
        producerScope.close(Exception())
    }
}
