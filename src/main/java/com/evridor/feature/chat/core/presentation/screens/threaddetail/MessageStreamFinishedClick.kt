/*
 * Reports that a streamed message finished, as one ThreadDetailEvents event.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.MessageVO

/** Click handler for streamed message finished callback. */
private class MessageStreamFinishedClick(
    private val onEvent: (ThreadDetailEvents) -> Unit,
    private val message: MessageVO,
) : () -> Unit {
    override fun invoke() {
        // The id comes from the captured message, since invoke takes no argument.
        onEvent(ThreadDetailEvents.OnMessageStreamFinished(message.id))
    }
}
