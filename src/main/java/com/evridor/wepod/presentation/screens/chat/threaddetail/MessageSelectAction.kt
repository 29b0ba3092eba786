/*
 * Single-argument click callback that reduces the clicked message to its id and reports it as
 * MessageClicked. No other field of the message is passed on.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import com.fennolin.podchat.mainmodel.MessageVO

/**
 * Forwards a clicked message's id to the event handler.
 */
private class MessageSelectAction(
    private val onEvent: (ThreadDetailEvent) -> Unit,
) : (MessageVO) -> Unit {
    override fun invoke(p1: MessageVO) {
        onMessageClicked(p1)
    }

    fun onMessageClicked(clickedMessage: MessageVO) {
        onEvent(ThreadDetailEvent.MessageClicked(clickedMessage.id))
    }

}
