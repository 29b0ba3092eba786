/*
 * Decides whether the thread input shows its command list. For each emitted state it takes the
 * first command entry whose threadId, as a Long, equals the fragment's threadIdValue. Commands are
 * shown only if that entry has a non-empty list, and any null along the way yields false.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.thread

import com.evridor.wepod.presentation.screens.chat.bot.thread.viewmodel.BotDefaultCommandsViewModel
import kotlinx.coroutines.flow.FlowCollector

class DefaultCommandsCollector(private val fragment: BotThreadFragment) :
    FlowCollector<BotDefaultCommandsViewModel.UiState> {
    override suspend fun emit(value: BotDefaultCommandsViewModel.UiState) {
        val commandResponse = value.commands?.firstOrNull { it.threadId?.toLong() == fragment.threadIdValue }
        val showCommands = commandResponse?.commands?.isNotEmpty() == true

        fragment.chatThread?.threadInput?.setShowCommands(showCommands)
    }
}
