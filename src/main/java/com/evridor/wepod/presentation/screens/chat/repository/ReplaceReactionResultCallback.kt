/*
 * Feeds PodChatCallback results into a callbackFlow channel. Success sends the single response and
 * closes the channel normally, so the flow completes after one item. An error closes it with an
 * exception, which the collector receives as a failure.
 */
package com.evridor.wepod.presentation.screens.chat.repository

import com.evridor.wepod.data.podchat.system.PodChatCallback
import com.fennolin.podchat.chat.reaction.response.ReplaceReactionResponse
import kotlinx.coroutines.channels.ProducerScope

class ReplaceReactionResultCallback(private val channel: ProducerScope<ReplaceReactionResponse>) :
    PodChatCallback<ReplaceReactionResponse> {
    override fun onSuccess(response: ReplaceReactionResponse) {
        super.onSuccess(response)
        channel.trySend(response)
        channel.close()
    }

    override fun onError(error: String?) {
        super.onError(error)
        channel.close(Exception())
    }
}
