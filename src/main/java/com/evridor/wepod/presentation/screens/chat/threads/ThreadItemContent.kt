/*
 * Renders one thread row in the lazy thread list and starts paging when needed. For each index it
 * looks up the thread, takes its bot response, draft and typing flag from three view-model states,
 * and passes them with the callbacks to render.
 */
package com.evridor.wepod.presentation.screens.chat.threads

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.evridor.wepod.presentation.screens.chat.bot.BotDefaultCommandsViewModel
import com.evridor.wepod.presentation.screens.chat.components.render
import com.evridor.wepod.presentation.screens.chat.system.ChatEventsViewModel
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.fennolin.podchat.mainmodel.Thread

class ThreadItemContent(
    private val threads: List<Any>,
    private val threadsState: ChatThreadsViewModel.ScreenState,
    private val onLoadNextPage: () -> Unit,
    private val botCommandsState: BotDefaultCommandsViewModel.BotCommandsUiState,
    private val eventsState: ChatEventsViewModel.ScreenState,
    private val showActions: Boolean,
    private val currentUserId: Long?,
    private val onItemClick: (Thread) -> Unit,
    private val onItemMute: (Thread) -> Unit,
    private val onItemLeave: (Thread) -> Unit
) {

    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The element is cast without a check, so a non-Thread entry throws ClassCastException.
        val thread = threads[index] as Thread
        // Requests the next page once the last loaded item is shown.
        if (threadsState.threads.size >= threadsState.pageSize && index >= threadsState.threads.size - 1 && !threadsState.isEndReached && threadsState.status != CallStatus.LOADING) {
            // For example, with pageSize 20, 20 threads loaded and index 19 shown, the next page
            // is requested. The LOADING check stops repeat requests while that page loads, and a
            // first load with fewer than pageSize threads never pages.
            onLoadNextPage()
        }
        // animateItem is scoped to LazyItemScope, hence the with.
        val listItemModifier = with(scope) { Modifier.animateItem() }
        val response = botCommandsState.responseFor(thread.id)
        val draft = threadsState.draftFor(thread.id)
        val isTyping = eventsState.isTypingItem == thread.id
        render(
            listItemModifier,
            showActions,
            currentUserId,
            thread,
            response,
            isTyping,
            draft,
            onItemClick,
            onItemMute,
            onItemLeave
        )
    }
}
