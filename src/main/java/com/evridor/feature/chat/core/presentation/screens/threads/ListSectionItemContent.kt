/*
 * Renders one thread row of a lazy list and asks for the next page when the last loaded row is
 * composed. Invoking it with an index reads the thread, checks paging against the screen state,
 * then builds a ThreadItem whose callbacks turn row actions into ThreadsScreenEvents for onEvent.
 */
package com.evridor.feature.chat.core.presentation.screens.threads

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.evridor.core.common.util.CallStatus
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel
import com.evridor.feature.chat.core.presentation.screens.bot.BotDefaultCommandsViewModel
import com.evridor.feature.chat.core.presentation.screens.components.ThreadItem
import com.evridor.feature.chat.core.presentation.screens.system.ChatEventsViewModel
import com.fennolin.podchat.mainmodel.Thread

class ListSectionItemContent(
    private val items: List<Thread>,
    private val state: ChatThreadsViewModel.ScreenState,
    private val onEvent: (ThreadsScreenEvents) -> Unit,
    private val botDefaultCommandState: BotDefaultCommandsViewModel.ScreenState,
    private val chatEventsState: ChatEventsViewModel.ScreenState,
    private val isDarkTheme: Boolean,
    private val userId: Long?
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Indexes items directly, so index must fall within the list the lazy column was sized
        // from.
        val thread = items[index]
        // Fires during composition only when a full page is loaded, this row is at or past the
        // last loaded thread, more threads remain and no load is running; with pageSize 20 and 20
        // threads, index 19 triggers it.
        if (
            state.threads.size >= state.pageSize &&
            index >= state.threads.size - 1 &&
            !state.endReached &&
            state.status != CallStatus.LOADING
        )
            onEvent(ThreadsScreenEvents.OnLoadNextItems)
        // Callbacks are remembered per onEvent, so ThreadItem gets the same lambdas across
        // recompositions until onEvent changes.
        ThreadItem(
            modifier = Modifier.animateItem(),
            isDarkTheme = isDarkTheme,
            userId = userId,
            thread = thread,
            botDefaultCommandsResponse = botDefaultCommandState.getCommands(thread.id),
            isTyping = thread.id == chatEventsState.isTypingItem(),
            draft = state.getDraftByThreadId(thread.id),
            onOpenChat = remember(onEvent) {
                { thread ->
                    onEvent(
                        ThreadsScreenEvents.OnOpenChat(thread)
                    )
                }
            },
            onToggle = remember(onEvent) {
                { group ->
                    onEvent(
                        ThreadsScreenEvents.OnToggleItem(group)
                    )
                }
            },
            onDeleteThread = remember(onEvent) {
                { threadId ->
                    onEvent(
                        ThreadsScreenEvents.OnDeleteThread(threadId)
                    )
                }
            }
        )
    }
}
