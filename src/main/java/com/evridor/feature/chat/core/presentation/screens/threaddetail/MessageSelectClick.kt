package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.MessageVO

/** Click handler for selecting a message in the thread detail screen. */
private class MessageSelectClick(
    private val onEvent: (ThreadDetailEvents) -> Unit,
) : (MessageVO) -> Unit {
    override fun invoke(vo: MessageVO) {
        // Only the id is sent, and the message is always selected here, with no select-mode check.
        onEvent(ThreadDetailEvents.OnMessageSelected(vo.id))
    }
}
