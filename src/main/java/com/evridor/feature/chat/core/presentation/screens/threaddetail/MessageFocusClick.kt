/*
 * Maps a message tap to a single ThreadDetailEvents event, picked by state.selectMode() at the
 * moment of the tap.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.MessageVO

/** Click handler for focusing a message or selecting it in the thread detail screen. */
private class MessageFocusClick(
    private val state: ThreadDetailState,
    private val onEvent: (ThreadDetailEvents) -> Unit,
    private val message: MessageVO,
) : (MessageVO?) -> Unit {
    override fun invoke(vo: MessageVO?) {
        // Select mode uses the captured message's id and ignores vo; otherwise a null vo still
        // sends a focus event with all fields null.
        if (state.selectMode()) onEvent(ThreadDetailEvents.OnMessageSelected(message.id))
        else onEvent(
            ThreadDetailEvents.OnFocusMessageClicked(
                replyInfoId = vo?.replyInfoVO?.repliedToMessageId,
                replyInfoTime = vo?.replyInfoVO?.repliedToMessageTime,
                messageId = vo?.id,
                messageTime = vo?.time,
            )
        )
    }
}
