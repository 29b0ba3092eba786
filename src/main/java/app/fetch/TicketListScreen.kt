package app.fetch

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.theme.ticketCloseStatusBackgroundColor
import com.evridor.core.presentation.theme.ticketCloseStatusTextColor
import com.evridor.core.presentation.theme.ticketInProgressStatusBackgroundColor
import com.evridor.core.presentation.theme.ticketInProgressStatusTextColor
import com.evridor.core.presentation.theme.ticketOpenStatusBackgroundColor
import com.evridor.core.presentation.theme.ticketOpenStatusTextColor
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketsListViewModel
import com.evridor.wepod.R
import com.evridor.wepod.data.model.TicketListItemModel

/**
 * The user's tickets in one state (the starter sheet's filter: 1 open, 3 in review, 4 closed), a
 * page at a time; the next page loads when the last row shows. A row opens the ticket's detail.
 */
@Composable
fun TicketListScreen(
    model: TicketsListViewModel = hiltViewModel(),
    ticketState: Int,
    onTicketClick: (ticketId: Long) -> Unit,
) {
    val state by model.state.collectAsState()

    OnCreate {
        model.loadMore(shouldReset = true, ticketState = ticketState)
    }

    AppScaffold(topBar = { Toolbar(title = stringResource(R.string.tickets)) }) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundDefault)
                .padding(horizontal = 16.dp),
        ) {
            itemsIndexed(state.items) { index, item ->
                if (index == state.items.lastIndex && !state.endReached && !state.isLoading) {
                    LaunchedEffect(state.items.size) { model.loadMore() }
                }
                TicketListItem(item = item, onClick = { onTicketClick(item.ticketId) })
            }
            item {
                Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    if (state.isLoading || state.isFailure) {
                        CircularProgressBar(
                            isLoading = state.isLoading,
                            isFailed = state.isFailure,
                            contentDescription = "ticket_list_loading",
                            retryLabel = "ticket_list_retry",
                            onRetry = { model.loadMore() },
                        )
                    } else if (state.items.isEmpty()) {
                        Text(
                            text = stringResource(R.string.empty_search_ticket_result),
                            style = MaterialTheme.typography.bodyLarge,
                            color = MaterialTheme.colorScheme.secondaryText,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun TicketListItem(item: TicketListItemModel, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.backgroundLight)
            .contentDesc("ticket_list_item_${item.ticketId}", true)
            .clickable { onClick() }
            .padding(16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                modifier = Modifier.weight(1f),
                text = item.subject,
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.primaryText,
            )
            TicketStateBadge(item.ticketState)
        }
        item.description?.let {
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = it,
                maxLines = 2,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.secondaryText,
            )
        }
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = "#${item.ticketId}  ${item.creationDate.orEmpty()}",
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.secondaryText,
        )
    }
}

/** The state of a ticket in the starter sheet's words and colours (1 open, 3 in review, else closed). */
@Composable
fun TicketStateBadge(ticketState: Int) {
    val colors = MaterialTheme.colorScheme
    val (title, text, background) = when (ticketState) {
        1 -> Triple(R.string.ticket_open, colors.ticketOpenStatusTextColor, colors.ticketOpenStatusBackgroundColor)
        3 -> Triple(R.string.reviewing, colors.ticketInProgressStatusTextColor, colors.ticketInProgressStatusBackgroundColor)
        else -> Triple(R.string.ticket_close, colors.ticketCloseStatusTextColor, colors.ticketCloseStatusBackgroundColor)
    }
    Text(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(background)
            .padding(horizontal = 8.dp, vertical = 2.dp),
        text = stringResource(title),
        style = MaterialTheme.typography.labelSmall,
        color = text,
    )
}
