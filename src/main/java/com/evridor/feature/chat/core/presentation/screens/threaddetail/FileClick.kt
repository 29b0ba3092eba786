package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.evridor.feature.chat.common.data.model.ChatFileModel
import com.fennolin.podchat.mainmodel.MessageVO

/** Click handler for file items in the thread detail screen. */
private class FileClick(
    private val onEvent: (ThreadDetailEvents) -> Unit,
) : (ChatFileModel, MessageVO) -> Unit {
    /**
     * Only the message id travels with the file model, not the full message.
     */
    override fun invoke(model: ChatFileModel, vo: MessageVO) {
        onEvent(ThreadDetailEvents.OnFileClicked(model, vo.id))
    }
}
