/*
 * Handles a tap on a message's reply preview. In selection mode it sends MessageIdClicked for the
 * row's own message. Otherwise it sends MessageSelected with the replied-to id and time, plus the
 * tapped message's own id and time.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import com.evridor.feature.chat.core.presentation.screens.threaddetail.ThreadDetailState
import kotlin.jvm.functions.Function1

import com.fennolin.podchat.mainmodel.MessageVO

internal class ReplyClickHandler(
    private val state: ThreadDetailState,
    private val onEvent: Function1<ThreadDetailEvent, Unit>,
    private val message: MessageVO
) : Function1<MessageVO?, Unit> {
    fun onReplyClick(vo: MessageVO?) {
        // isSelectionMode is read at tap time from the state instance captured when
        // ThreadDetailItem remembered this handler.
        if (state.isSelectionMode()) {
            // Uses the constructor's message rather than vo, so the id is always that of the row
            // this handler was built for. The argument is ignored here.
            onEvent.invoke(ThreadDetailEvent.MessageIdClicked(message.id))
            return
        }

        // All four values are read through safe calls. A null vo, or one without replyInfoVO,
        // yields an event with null fields instead of an exception.
        val repliedToMessageId =
            vo?.replyInfoVO?.repliedToMessageId
        val repliedToMessageTime =
            vo?.replyInfoVO?.repliedToMessageTime
        val messageId = vo?.id
        val time = vo?.time

        onEvent.invoke(
            ThreadDetailEvent.MessageSelected(
                repliedToMessageId = repliedToMessageId,
                repliedToMessageTime = repliedToMessageTime,
                messageId = messageId,
                time = time
            )
        )
    }

    override fun invoke(p1: MessageVO?) {
        onReplyClick(p1)
    }
}
