/*
 * Composes one lazy-list row for the message at a given index: a date label built from its UTC
 * timestamp and the previous message's, then the message card. Paging is driven from here, because
 * composing the last loaded row can send OnLoadNextItems through onEvent.
 */
package com.evridor.feature.inbox.core.presentation.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.convertLongToStringTimeStampUtc
import com.evridor.core.presentation.components.util.ListDateTextWidget
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.feature.inbox.common.InboxViewModel
import com.evridor.feature.inbox.core.presentation.screens.components.InboxItem
import com.fennolin.podchat.mainmodel.MessageVO

internal class ContentSectionItemContent(
  private val items: List<MessageVO>,
  private val state: InboxViewModel.UiState,
  private val onEvent: (InboxScreenEvents) -> Unit,
  private val isPreview: Boolean,
) {
  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {
    val item = items[index]
    // Request the next page once the last loaded message is reached.
    if (state.messages.size >= state.pageSize && index >= state.messages.size - 1 &&
        !state.isLastPage && state.callStatus != CallStatus.LOADING &&
        state.callStatus != CallStatus.FAILURE) {
      // This runs during composition, so it can fire again on each recomposition until callStatus
      // becomes LOADING or isLastPage is set. For example, with pageSize 20 and 20 messages it
      // fires at index 19 but not at index 18.
      onEvent(InboxScreenEvents.OnLoadNextItems)
    }
    // The first row gets 24dp above its date label, and every later row gets 16dp.
    val modifier = Modifier.fillMaxWidth().padding(top = if (index == 0) 24.dp else 16.dp)
    val time = convertLongToStringTimeStampUtc(item.time)
    // previousTime is null for index 0 and whenever state.messages holds a single message.
    val previousTime = if (index > 0 && state.messages.size > 1) {
      convertLongToStringTimeStampUtc(state.messages[index - 1].time)
    } else {
      null
    }
    // A null timestamp string is passed as empty label text.
    ListDateTextWidget(
        modifier, if (time != null) time else "",
        previousTime, textColor = getSecondaryText(MaterialTheme.colorScheme)
    )
    // The extra 8dp bottom padding applies only when index equals state.listItems.size minus one.
    InboxItem(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
            .padding(bottom = if (index == state.listItems.size - 1) 8.dp else 0.dp),
        isPreview,
        item
    )
  }
}
