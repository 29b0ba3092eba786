/*
 * Sends ThreadDetailEvent.MessageIdClicked with the tapped message's id when a message is tapped.
 * ReplyClickHandler sends the same event for a reply tap in selection mode.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import kotlin.jvm.functions.Function1

import com.fennolin.podchat.mainmodel.MessageVO

internal class MessageClickHandler(
    private val onEvent: Function1<ThreadDetailEvent, Unit>
) : Function1<MessageVO, Unit> {
    /**
     * Only the id is read from clickedMessage, so the event carries nothing else from the
     * MessageVO.
     */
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
