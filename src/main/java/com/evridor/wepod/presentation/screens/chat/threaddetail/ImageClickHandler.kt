/*
 * Adapts onEvent into a plain function of a message, emitting ImageClicked with that message on
 * each call.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import com.fennolin.podchat.mainmodel.MessageVO

internal class ImageClickHandler(
    private val onEvent: (ThreadDetailEvent) -> Unit
) : (MessageVO) -> Unit {
    override fun invoke(imageMessage: MessageVO) {
        onEvent(ThreadDetailEvent.ImageClicked(imageMessage))
    }
}
