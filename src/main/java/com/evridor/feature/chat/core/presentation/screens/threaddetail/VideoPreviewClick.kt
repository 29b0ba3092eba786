package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.MessageVO

/** Click handler for video preview in the thread detail screen. */
private class VideoPreviewClick(
    private val onEvent: (ThreadDetailEvents) -> Unit,
) : (MessageVO) -> Unit {
    /**
     * Forwards the whole message unchanged, so the event handler sees every field.
     */
    override fun invoke(vo: MessageVO) {
        onEvent(ThreadDetailEvents.OnVideoPreviewClicked(vo))
    }
}
