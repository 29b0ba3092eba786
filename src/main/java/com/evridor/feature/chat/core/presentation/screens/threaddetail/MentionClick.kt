package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.MessageVO

/** Click handler for mention clicks in the thread detail screen. */
private class MentionClick(
    private val onEvent: (ThreadDetailEvents) -> Unit,
) : (MessageVO, String) -> Unit {
    override fun invoke(vo: MessageVO, s: String) {
        // The clicked text is forwarded with its message; this handler does not check it.
        onEvent(ThreadDetailEvents.OnMentionClick(vo, s))
    }
}
