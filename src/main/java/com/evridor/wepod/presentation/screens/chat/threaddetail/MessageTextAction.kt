package com.evridor.wepod.presentation.screens.chat.threaddetail

import com.fennolin.podchat.mainmodel.MessageVO

/**
 * Forwards a message together with its text content to the event handler.
 */
private class MessageTextAction(
    private val onEvent: (ThreadDetailEvent) -> Unit,
) : (MessageVO, String) -> Unit {
    override operator fun invoke(
        msg: MessageVO,
        content: String,
    ) {
        onContentSent(msg, content)
    }

    /**
     * Emits MessageTextSent, whereas the otherwise identical MessageContentAction emits
     * MessageContentSubmitted.
     */
    fun onContentSent(msg: MessageVO, content: String) {
        onEvent(ThreadDetailEvent.MessageTextSent(msg, content))
    }

}
