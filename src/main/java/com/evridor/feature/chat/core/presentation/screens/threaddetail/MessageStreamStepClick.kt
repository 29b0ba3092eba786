/*
 * Reports each streaming step of one message as a ThreadDetailEvents event.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.MessageVO

/** Click handler for streamed message step callback. */
private class MessageStreamStepClick(
    private val onEvent: (ThreadDetailEvents) -> Unit,
    private val message: MessageVO,
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        // Pairs the captured message's id with the step number i passed by the caller.
        onEvent(ThreadDetailEvents.OnMessageStreamStep(message.id, i))
    }
}
