/*
 * User actions from the assistant history screen: open a thread, start a new conversation, or load
 * more items.
 */
package com.evridor.feature.assistant.core.presentation.screens.history

import com.fennolin.podchat.mainmodel.Thread

sealed class AssistantHistoryEvents {
  data class OnThreadClicked(val thread: Thread) : AssistantHistoryEvents()
  data object OnNewConversationClicked : AssistantHistoryEvents()
  data object OnLoadNextItems : AssistantHistoryEvents()
}
