/*
 * Adapts a two-argument file tap into ThreadDetailEvent.FileClicked, sent through onEvent with the
 * file and the id of the message it was tapped in.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function1

import com.evridor.wepod.data.model.ChatFileModel
import com.fennolin.podchat.mainmodel.MessageVO

internal class FileClickHandler(
    private val onEvent: Function1<ThreadDetailEvent, Unit>
) : Function2<ChatFileModel, MessageVO, Unit> {
    /**
     * Only selectedMessage.id goes into the event; no other part of the MessageVO reaches onEvent.
     */
    fun onFileClick(file: ChatFileModel, selectedMessage: MessageVO) {
        onEvent.invoke(
            ThreadDetailEvent.FileClicked(
                file,
                selectedMessage.id
            )
        )
    }

    override fun invoke(p1: ChatFileModel, p2: MessageVO) {
        onFileClick(p1, p2)
    }
}
