/*
 * Zero-argument callback that requests a message's actions, sending its id and whether isMine
 * judges it the user's own in this thread. The shared-thread flag is always sent as true.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import chatutils.isMine
import com.fennolin.podchat.mainmodel.MessageVO

/**
 * Requests the actions for a message.
 */
private class MessageActionCallback(
    private val onEvent: (ThreadDetailEvent) -> Unit,
    private val message: MessageVO,
    private val threadId: Long,
) : () -> Unit {
    override fun invoke() {
        onActionClicked()
    }

    fun onActionClicked() {
        onEvent(
            ThreadDetailEvent.MessageActionRequested(
                messageId = message.id,
                isMine = isMine(threadId, message),
                isNotJoinedToSharedThread = true
            )
        )
    }

}
