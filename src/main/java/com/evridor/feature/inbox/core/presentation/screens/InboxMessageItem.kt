package com.evridor.feature.inbox.core.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.convertLongToStringTimeStampUtc
import com.evridor.core.presentation.components.util.ListDateTextWidgetKt
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.inbox.common.InboxViewModel
import com.fennolin.podchat.mainmodel.MessageVO

/**
 * One row of an inbox tab: the date line (shown when the day differs from the row above), then the
 * message (a news message opens its info). Reaching the last
 * loaded row asks for the next page.
 */
@Composable
fun InboxMessageItem(
    index: Int,
    message: MessageVO,
    state: InboxViewModel.ScreenState,
    showBackButton: Boolean,
    onEvent: (InboxScreenEvents) -> Unit,
    onClickInfo: (() -> Unit)? = null,
) {
    val items = if (onClickInfo == null) state.transactionList else state.newsList
    if (index == items.size - 1 && items.size >= InboxViewModel.PAGE_SIZE) {
        onEvent(InboxScreenEvents.OnLoadNextItems)
    }
    val time = convertLongToStringTimeStampUtc(message.time)
    val previousTime = if (index > 0) convertLongToStringTimeStampUtc(items[index - 1].time) else null
    ListDateTextWidgetKt.ListDateTextWidget_yrwZFoE(
        Modifier.fillMaxWidth().padding(top = if (index == 0) 24.dp else 16.dp), time, previousTime, null,
        MaterialTheme.colorScheme.secondaryText.value.toLong(), currentComposer, 0, 8
    )
    val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
        .padding(bottom = if (index == items.size - 1) 8.dp else 0.dp)
    // The feature's InboxItem/NewsItem stay out (their time line reads hidden strings): the message
    // text on a card, a news card opening its info.
    Text(
        text = message.message.orEmpty(),
        modifier = modifier.clip(RoundedCornerShape(12.dp)).background(MaterialTheme.colorScheme.backgroundLight)
            .clickable(enabled = onClickInfo != null) { onClickInfo?.invoke() }.padding(16.dp),
        style = MaterialTheme.typography.bodyLarge,
        color = MaterialTheme.colorScheme.primaryText,
    )
}
