package com.evridor.wepod.presentation.screens.chat.threaddetail

import callbacks.Callback1

import com.fennolin.podchat.mainmodel.MessageVO

/**
 * Turns a tap on a message into MessageIdClicked with only that message's id.
 */
internal class MessageClickHandler(
    private val onEvent: Callback1<ThreadDetailEvent, Unit>
) : Callback1<MessageVO, Unit> {
    fun onMessageClick(clickedMessage: MessageVO) {
        onEvent.invoke(
            ThreadDetailEvent.MessageIdClicked(
                clickedMessage.id
            )
        )
    }

    override fun invoke(p1: MessageVO) {
        onMessageClick(p1)
    }
}
