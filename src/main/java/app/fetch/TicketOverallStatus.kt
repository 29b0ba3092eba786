/*
 * Shows a modal bottom sheet with the number of support tickets in each status, loaded through a
 * Hilt-provided view model, and lets the user add a ticket or open one status group.
 * TicketOverallStatusScreen collects the view model state, starts the first fetch, and closes
 * itself through onBack once a successful load reports zero in all three counts.
 * TicketStatusCounters draws either the buttons or a progress and retry indicator from that same
 * state, and reports taps as TicketStatusEvent values. The screen turns those events into the
 * caller's callbacks or a new fetch. StatusButton dims a row whose count is zero and makes it
 * unclickable.
 */
package app.fetch

import com.evridor.wepod.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheet
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.text.CenterTitleWithLineAround
import com.evridor.core.presentation.components.util.ArrowLeft
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.White000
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
import com.evridor.feature.supportticket.core.peresentation.screens.viewmodel.TicketOverallStatusViewModel

/**
 * The caller chooses what each callback does. This screen only decides when each one is invoked,
 * and which integer goes to onFilterChanged.
 */
@Composable
fun TicketOverallStatusScreen(
    model: TicketOverallStatusViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onFilterChanged: (Int) -> Unit,
    onAction: () -> Unit,
) {
    // Each new state from the view model recomposes the screen, and the unwrapped value is the
    // snapshot handed both to the effect below and to the sheet content.
    val state = model.state.collectAsState().value

    // The Retry event later calls this same view model method again.
    OnCreate {
        model.getTicketOverallStatus()
    }

    // When there are no tickets in any status there is nothing to choose from here.
    LaunchedEffect(state) {
        // Only a successful load is checked, so while loading or after an error the sheet stays
        // open to show progress or retry. A null model counts as all zeros. Example: counts 0/0/0
        // fall through to onBack, while 0/2/0 returns at the newCount check.
        if (state.isSuccess) {
            if ((state.model?.closedCount ?: 0) != 0) return@LaunchedEffect
            if ((state.model?.newCount ?: 0) != 0) return@LaunchedEffect
            if ((state.model?.inprogressCount ?: 0) != 0) return@LaunchedEffect
            onBack()
        }
    }

    // Passing false leaves the partially expanded state allowed for this sheet.
    val sheetState = rememberModalBottomSheetState(false)
    // Dismissing the sheet reports through onAction, not onBack, so the caller handles the two
    // exits separately.
    AppModalBottomSheet(
        onDismissRequest = { onAction() },
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.backgroundDefault,
    ) {
        // AddNewTicket goes out through onRetry, while Retry refetches inside this screen. The
        // integers 1, 3 and 4 are passed unchanged to onFilterChanged, one for each status row.
        TicketStatusCounters(
            state = state,
            onEvent = { event ->
                when (event) {
                    TicketStatusEvent.AddNewTicket -> onRetry()
                    TicketStatusEvent.OpenTickets -> onFilterChanged(1)
                    TicketStatusEvent.ReviewingTickets -> onFilterChanged(3)
                    TicketStatusEvent.ClosedTickets -> onFilterChanged(4)
                    TicketStatusEvent.Retry -> model.getTicketOverallStatus()
                }
            }
        )
    }

}

/**
 * isDark is read from the app theme on each composition unless given. It chooses which theme color
 * tints each row's gradient.
 */
@Composable
private fun TicketStatusCounters(
    isDark: Boolean = isAppDarkTheme(),
    state: TicketOverallStatusViewModel.OverallState,
    onEvent: (TicketStatusEvent) -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier
            .clip(RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp))
            .fillMaxWidth()
            .heightIn(min = 50.dp)
            .background(MaterialTheme.colorScheme.backgroundDefault)
    ) {
        // This is the inverse of the auto-close check in the screen. A successful load with all
        // counts zero also lands in the else branch, which is the same case in which the screen's
        // effect calls onBack.
        if (state.isSuccess && (
                    (state.model?.closedCount ?: 0) > 0 ||
                            (state.model?.newCount ?: 0) > 0 ||
                            (state.model?.inprogressCount ?: 0) > 0)
        ) {
            // The top padding sits outside the 54dp height, and the horizontal padding is applied
            // last. The button's own clip and background therefore cover a strip inset 16dp on
            // each side.
            AddNewTicketButton(modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(54.dp)
                .padding(horizontal = 16.dp)) {
                onEvent(TicketStatusEvent.AddNewTicket)
            }
            CenterTitleWithLineAround(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                title = stringResource(id = R.string.or_text),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.secondaryText
            )
            // A null model shows as 0, which disables the row. The gradient's first stop uses 0.08
            // alpha when the count is non-zero and 0.02 otherwise. It is taken from the background
            // token in dark theme and from the text token in light theme, and it fades to
            // transparent.
            StatusButton(modifier = Modifier
                .fillMaxWidth()
                .height(54.dp)
                .padding(horizontal = 16.dp),
                title = stringResource(id = R.string.ticket_open),
                count = state.model?.newCount ?: 0,
                tag = "ticket_open_status_button",
                gradientColors = listOf(
                    if (isDark) {
                        MaterialTheme.colorScheme.ticketOpenStatusBackgroundColor
                            .copy(alpha = if ((state.model?.newCount ?: 0) != 0) 0.08f else 0.02f)
                    } else {
                        MaterialTheme.colorScheme.ticketOpenStatusTextColor
                            .copy(alpha = if ((state.model?.newCount ?: 0) != 0) 0.08f else 0.02f)
                    },
                    Color.Transparent
                ),
                onClick = {
                    onEvent(
                        TicketStatusEvent.OpenTickets
                    )
                })
            // The extra top padding separates this row from the open row. Otherwise it follows the
            // same count and alpha rules.
            StatusButton(modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(54.dp)
                .padding(horizontal = 16.dp),
                title = stringResource(id = R.string.reviewing),
                count = state.model?.inprogressCount ?: 0,
                tag = "ticket_reviewing_status_button",
                gradientColors = listOf(
                    if (isDark) {
                        MaterialTheme.colorScheme.ticketInProgressStatusBackgroundColor
                            .copy(alpha = if ((state.model?.inprogressCount ?: 0) != 0) 0.08f else 0.02f)
                    } else {
                        MaterialTheme.colorScheme.ticketInProgressStatusTextColor
                            .copy(alpha = if ((state.model?.inprogressCount ?: 0) != 0) 0.08f else 0.02f)
                    },
                    Color.Transparent
                ),
                onClick = { onEvent(TicketStatusEvent.ReviewingTickets) })
            // Vertical rather than top padding also leaves 16dp under the last row before the
            // sheet's bottom edge.
            StatusButton(modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .height(54.dp)
                .padding(horizontal = 16.dp),
                title = stringResource(id = R.string.ticket_close),
                count = state.model?.closedCount ?: 0,
                tag = "ticket_close_status_button",
                gradientColors = listOf(
                    if (isDark) {
                        MaterialTheme.colorScheme.ticketCloseStatusBackgroundColor
                            .copy(alpha = if ((state.model?.closedCount ?: 0) != 0) 0.08f else 0.02f)
                    } else {
                        MaterialTheme.colorScheme.ticketCloseStatusTextColor
                            .copy(alpha = if ((state.model?.closedCount ?: 0) != 0) 0.08f else 0.02f)
                    },
                    Color.Transparent
                ),
                onClick = { onEvent(TicketStatusEvent.ClosedTickets) })
        } else CircularProgressBar(
            modifier = Modifier.padding(top = 16.dp, bottom = 32.dp),
            isLoading = state.isLoading,
            isFailed = state.hasError,
            contentDescription = "ticket_starter_loading",
            retryLabel = "ticket_starter_retry",
            onRetry = { onEvent(TicketStatusEvent.Retry) }
        )
    }
}

/**
 * The Box stacks its children, so the text is centred across the whole button and the icon
 * overlays its end. The icon's 40dp size minus 8dp padding on each side leaves 24dp drawn.
 */
@Composable
private fun AddNewTicketButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(Green000)
            .contentDesc("ticket_add_new_button", true)
            .clickable { onClick() }
            .padding(horizontal = 16.dp)
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = stringResource(id = R.string.add_new_problem),
            style = MaterialTheme.typography.headlineSmall,
            color = White000
        )
        Image(
            painter = painterResource(id = R.drawable.ic_sand_watch),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .size(40.dp)
                .padding(8.dp),
            colorFilter = ColorFilter.tint(White000)
        )
    }
}

/**
 * A count of zero or below disables the click and dims the row, and a positive count enables it.
 */
@Composable
private fun StatusButton(
    modifier: Modifier = Modifier,
    title: String,
    count: Int,
    tag: String,
    gradientColors: List<Color>,
    onClick: () -> Unit
) {
    // The single enabled flag drives the click, all three alpha levels and whether the count text
    // is shown.
    val enabled = count > 0
    // The offsets are in pixels. The first color starts at (200, 200) and fades toward (0, 0).
    // Past 200px the default clamp repeats the first color across the rest of the row.
    val brush = Brush.linearGradient(
        gradientColors, start = Offset(200f, 200f), end = Offset(0f, 0f)
    )
    // The outer clip at 12dp with backgroundLight, then 2dp padding and an inner 11dp clip with
    // the gradient, leaves a 2dp frame around the gradient. Because clickable follows the inner
    // clip, its touch feedback stays inside the inner shape.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .alpha(if (enabled) 1f else 0.6f)
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.backgroundLight)
            .padding(2.dp)
            .clip(RoundedCornerShape(11.dp))
            .background(brush)
            .contentDesc(tag, true)
            .clickable(enabled = enabled) { onClick() }
            .padding(horizontal = 16.dp)
    ) {
        // This alpha multiplies the row's own alpha, so a disabled arrow ends at about 0.18.
        ArrowLeft(modifier = Modifier.alpha(if (enabled) 1f else 0.3f))
        // With no tickets the count label is dropped entirely instead of showing "0".
        if (enabled) {
            Text(
                text = "$count ${stringResource(id = R.string.request)}",
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.secondaryText,
                modifier = Modifier.padding(start = 16.dp)
            )
        }
        // The weighted spacer takes all remaining width and pushes the title to the far end of the
        // row.
        Spacer(modifier = Modifier.weight(1f))
        // Like the arrow, the title's 0.3 alpha combines with the row's 0.6 when disabled.
        Text(
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.primaryText,
            text = title,
            modifier = Modifier.alpha(if (!enabled) .3f else 1f)
        )
    }
}
