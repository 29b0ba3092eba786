package app.fetch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketDetailViewModel
import com.evridor.wepod.R
import com.evridor.wepod.data.model.TicketListItemModel

/**
 * One ticket: its subject, state and text, then the notes added to it in order. While the ticket is
 * not closed (state 4) a note can be added.
 */
@Composable
fun TicketDetailContent(
    darkTheme: Boolean = isAppDarkTheme(),
    ticketId: Long,
    ticketDetailViewModel: TicketDetailViewModel = hiltViewModel(),
    onAddNote: () -> Unit,
) {
    val state by ticketDetailViewModel.state.collectAsState()

    OnCreate {
        ticketDetailViewModel.loadTicket(ticketId)
    }

    val detail = state.detail
    AppScaffold(
        darkTheme = darkTheme,
        topBar = { Toolbar(title = stringResource(R.string.ticket_detail_title)) },
        bottomBar = {
            if (detail != null && detail.ticket.ticketState != 4) {
                ButtonSimple(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    text = stringResource(R.string.note),
                    contentDescription = "ticket_detail_add_note",
                    onClick = onAddNote,
                )
            }
        },
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.backgroundDefault)
                .padding(padding)
                .padding(horizontal = 16.dp),
        ) {
            if (detail != null) {
                item { TicketEntry(detail.ticket, showState = true) }
                items(detail.subtickets) { TicketEntry(it, showState = false) }
            }
            item {
                Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    CircularProgressBar(
                        isLoading = state.isLoading,
                        isFailed = state.isFailure,
                        contentDescription = "ticket_detail_loading",
                        retryLabel = "ticket_detail_retry",
                        onRetry = { ticketDetailViewModel.loadTicket(ticketId) },
                    )
                }
            }
        }
    }
}

@Composable
private fun TicketEntry(item: TicketListItemModel, showState: Boolean) {
    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.backgroundLight)
            .padding(16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                modifier = Modifier.weight(1f),
                text = item.subject,
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.primaryText,
            )
            if (showState) TicketStateBadge(item.ticketState)
        }
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = item.description.orEmpty(),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.primaryText,
        )
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = item.creationDate.orEmpty(),
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.secondaryText,
        )
    }
}
