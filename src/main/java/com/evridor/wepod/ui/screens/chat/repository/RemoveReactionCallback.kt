/*
 * Bridges a remove-reaction callback into a callbackFlow's producer scope. A success sends the one
 * response and closes the channel so the flow completes, and an error closes it with an exception
 * so the flow fails.
 */
package com.evridor.wepod.ui.screens.chat.repository

import app.fetch.ChatCallback
import com.fennolin.podchat.chat.reaction.response.RemoveReactionResponse
import kotlinx.coroutines.channels.ProducerScope

class RemoveReactionCallback(
    private val producerScope: ProducerScope<RemoveReactionResponse>,
) : ChatCallback<RemoveReactionResponse> {

    override fun onSuccess(result: RemoveReactionResponse) {
        super.onSuccess(result)
        producerScope.trySend(result)
        producerScope.close()
    }

    override fun onError(error: String?) {
        super.onError(error)
        producerScope.close(Exception())
    }

}
