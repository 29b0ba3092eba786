package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.evridor.core.data.model.Configuration
import com.fennolin.podchat.mainmodel.MessageVO

/** Click handler for showing message action buttons in the thread detail screen. */
private class MessageActionsClick(
    private val onEvent: (ThreadDetailEvents) -> Unit,
    private val clientConfiguration: Configuration?,
) : (MessageVO) -> Unit {
    override fun invoke(vo: MessageVO) {
        // The button list is null when the configuration or its smart assistant config is missing.
        onEvent(ThreadDetailEvents.OnMessageActionsClicked(vo.id, clientConfiguration?.smartAssistantConfig?.messageButtons))
    }
}
