/*
 * Forwards an image tap as ThreadDetailEvent.ImageClicked with the whole MessageVO. The file and
 * message handlers, by contrast, pass on only the message id.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import kotlin.jvm.functions.Function1

import com.fennolin.podchat.mainmodel.MessageVO

internal class ImageClickHandler2(
    private val onEvent: Function1<ThreadDetailEvent, Unit>
) : Function1<MessageVO, Unit> {
    fun onImageClick(imageMessage: MessageVO) {
        onEvent.invoke(ThreadDetailEvent.ImageClicked(imageMessage))
    }

    override fun invoke(p1: MessageVO) {
        onImageClick(p1)
    }
}
