/*
 * Two-argument callback that reports an edit: each call forwards the message and the given content
 * to onEvent as MessageContentEdited.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import com.fennolin.podchat.mainmodel.MessageVO

private class MessageContentEvent(
    private val onEvent: (ThreadDetailEvent) -> Unit,
) : (MessageVO, String) -> Unit {

    override fun invoke(p1: MessageVO, content: String) {
        onContentEdited(p1, content)
    }

    fun onContentEdited(msg: MessageVO, content: String) {
        onEvent(ThreadDetailEvent.MessageContentEdited(msg, content))
    }

}
