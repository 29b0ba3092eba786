package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.MessageVO

/** Click handler for link clicks in the thread detail screen. */
private class LinkClick(
    private val onEvent: (ThreadDetailEvents) -> Unit,
) : (MessageVO, String) -> Unit {
    override fun invoke(vo: MessageVO, s: String) {
        // The clicked text is forwarded with its message; this handler does not check it.
        onEvent(ThreadDetailEvents.OnLinkClick(vo, s))
    }
}
