package com.evridor.wepod.presentation.screens.chat.threaddetail

import com.fennolin.podchat.mainmodel.MessageVO

/**
 * Forwards a message together with its text content to the event handler.
 */
private class MessageContentAction(
    private val onEvent: (ThreadDetailEvent) -> Unit,
) : (MessageVO, String) -> Unit {
    /**
     * Only delegates, so calling the instance and calling onContentSubmitted emit the same event.
     */
    override operator fun invoke(
        msg: MessageVO,
        content: String,
    ) {
        onContentSubmitted(msg, content)
    }

    fun onContentSubmitted(msg: MessageVO, content: String) {
        // The content string goes through unchanged, even when empty.
        onEvent(ThreadDetailEvent.MessageContentSubmitted(msg, content))
    }

}
