/*
 * Shows a modal bottom sheet for starting a support ticket or opening the ticket list filtered by
 * status. The entry composable collects the view model's state and registers an onCreate callback
 * that logs an analytics event and starts a load. It also redirects to the intro flow whenever the
 * state sets shouldNavigateToIntro. ContentSection picks between the add button with three status
 * rows and a progress/retry indicator. Each status row is dimmed and unclickable when its count is
 * not positive, and otherwise passes its TicketStatus value to navigateToTicketList.
 */
package com.evridor.wepod.presentation.screens.support.ticket

import analytics.AnalyticsTracker

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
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

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.text.SeparatorText
import com.evridor.wepod.presentation.components.util.ContractSpacer
import com.evridor.wepod.presentation.screens.support.ticket.enums.TicketStatus
import com.evridor.wepod.presentation.screens.support.ticket.viewmodel.TicketOverallStatusViewModel
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.OnCreate as onCreate

import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.presentation.theme.ThemeColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TicketStarterBottomSheetScreen(
    viewModel: TicketOverallStatusViewModel = hiltViewModel(),
    navigateToAddTicketIntro: () -> Unit,
    navigateToAddTicket: () -> Unit,
    navigateToTicketList: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    // Reading .value from collectAsState makes this composable recompose with every new state the
    // view model emits, so the effect below and the content both see the latest value.
    val screenState = viewModel.state.collectAsState().value

    // The same loadOverallStatus call with isVisibleReload = true is reused by the retry handler,
    // so opening the sheet and retrying load the data in the same way.
    onCreate(onPageOpen = {
        AnalyticsTracker.trackTicketStarterOpened()
        viewModel.loadOverallStatus(isVisibleReload = true)
    })

    // Keyed on the whole state object, the effect restarts whenever a state unequal to the
    // previous one arrives. Each restart that finds the flag true calls the intro navigation
    // again.
    LaunchedEffect(screenState) {
        if (screenState.shouldNavigateToIntro) {
            navigateToAddTicketIntro()
        }
    }

    // Skipping the partially expanded state makes the sheet open straight to full height instead
    // of stopping halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // A swipe-down or outside tap goes directly to onDismiss; the sheet keeps no state of its own
    // about being closed.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = ThemeColors.sheetBackground(MaterialTheme.colorScheme),
        content = {
            ContentSection(
                state = screenState,
                onRetry = { viewModel.loadOverallStatus(isVisibleReload = true) },
                onNewTicket = navigateToAddTicket,
                onStatusSelected = navigateToTicketList,
            )
        }
    )
}

/**
 * isDarkTheme is never passed by the caller, so its default picks between the dark and light
 * variants of each status color.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    state: TicketOverallStatusViewModel.ScreenState,
    onRetry: () -> Unit,
    onNewTicket: () -> Unit,
    onStatusSelected: (Int) -> Unit,
) {
    // The minimum height of 50dp keeps the rounded sheet visible while only the progress indicator
    // is shown.
    Column(
        modifier = Modifier
            .clip(
                RoundedCornerShape(
                    topStart = 32.dp,
                    topEnd   = 32.dp
                )
            )
            .fillMaxWidth()
            .heightIn(min = 50.dp)
            .background(color = ThemeColors.sheetBackground(MaterialTheme.colorScheme))
            ,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Status rows appear only after a successful load with at least one ticket
        if (state.isSuccess && ((state.result?.closedCount ?: 0) > 0 || (state.result?.newCount ?: 0) > 0 || (state.result?.inprogressCount ?: 0) > 0)) {
            // The add button sits inside the success branch too. A successful load whose three
            // counts are all zero therefore falls to the else branch and shows only the
            // ProgressBar, with isLoading and isFailure taken from the state.
            AddTicketButton(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .height(54.dp)
                    .padding(horizontal = 16.dp)
                ,
                onAddTicket = onNewTicket,
            )

            SeparatorText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                text = stringResource(R.string.or_text),
                style = MaterialTheme.typography.bodySmall,
                color = ThemeColors.secondaryText(MaterialTheme.colorScheme),
            )

            // The tint alpha follows the row's own count: newCount = 3 gives 0.08, newCount = 0
            // gives 0.02. The colour then fades to transparent across the gradient.
            TicketStatusRowButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(54.dp)
                    .padding(horizontal = 16.dp),
                text = stringResource(R.string.ticket_open),
                count = state.result?.newCount ?: 0,
                gradientColors = listOf(
                    (if (isDarkTheme) ThemeColors.openStatusDark(MaterialTheme.colorScheme) else ThemeColors.openStatusLight(MaterialTheme.colorScheme)).copy(
                        alpha = if ((state.result?.newCount ?: 0) == 0) 0.02f else 0.08f
                    ),
                    Color.Transparent
                ),
                onRowClick = {
                    onStatusSelected(TicketStatus.Open.get())
                }
            )

            // Only top padding here; the row above has none, so the 16dp gaps fall between the
            // rows.
            TicketStatusRowButton(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(54.dp)
                    .padding(horizontal = 16.dp),
                text = stringResource(R.string.reviewing),
                count = state.result?.inprogressCount ?: 0,
                gradientColors = listOf(
                    (if (isDarkTheme) ThemeColors.inProgressStatusDark(MaterialTheme.colorScheme) else ThemeColors.inProgressStatusLight(MaterialTheme.colorScheme)).copy(
                        alpha = if ((state.result?.inprogressCount ?: 0) == 0) 0.02f else 0.08f
                    ),
                    Color.Transparent
                ),
                onRowClick = {
                    onStatusSelected(TicketStatus.InProgress.get())
                }
            )

            // Vertical padding also adds 16dp below the last row, spacing it from the sheet's
            // bottom edge.
            TicketStatusRowButton(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .fillMaxWidth()
                    .height(54.dp)
                    .padding(horizontal = 16.dp),
                text = stringResource(R.string.ticket_close),
                count = state.result?.closedCount ?: 0,
                gradientColors = listOf(
                    (if (isDarkTheme) ThemeColors.closedStatusDark(MaterialTheme.colorScheme) else ThemeColors.closedStatusLight(MaterialTheme.colorScheme)).copy(
                        alpha = if ((state.result?.closedCount ?: 0) == 0) 0.02f else 0.08f
                    ),
                    Color.Transparent
                ),
                onRowClick = {
                    onStatusSelected(TicketStatus.Close.get())
                }
            )
        } else {
            // This branch covers loading, failure and an empty successful result. The retry
            // callback reloads through the view model.
            ProgressBar(
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 32.dp),
                shouldShow = state.isLoading,
                isFailure = state.isFailure,
                onRetry = onRetry
            )
        }
    }
}

@Composable
private fun TicketStatusRowButton(
    modifier: Modifier = Modifier,
    text: String,
    count: Int,
    gradientColors: List<Color>,
    onRowClick: () -> Unit
) {
    // A count of zero or below disables the row. That turns off the click, hides the count label
    // and lowers the alpha.
    val isEnabled = count > 0
    // The gradient runs from (200, 200) px to the origin, so the first colour sits toward the
    // bottom-right and the transparent end at the top-left. Beyond 200 px the end colours are
    // held.
    val gradientBrush = Brush.linearGradient(
        colors = gradientColors,
        start = Offset(200f, 200f),
        end = Offset(0f, 0f)
    )

    // Order matters. The first 12dp clip plus border colour, then 2dp padding and an 11dp clip,
    // leaves a 2dp ring around the gradient. Placing clickable after the inner clip keeps the
    // ripple inside the rounded inner area. The trailing padding sits inside the click target, so
    // taps on it still count.
    Row(
        modifier = modifier
            .alpha(if (isEnabled) 1f else 0.6f)
            .clip(RoundedCornerShape(12.dp))
            .background(color = ThemeColors.statusRowBorder(MaterialTheme.colorScheme))
            .padding(2.dp)
            .clip(RoundedCornerShape(11.dp))
            .background(gradientBrush)
            .clickable(
                enabled = isEnabled,
                onClick = onRowClick
            )
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // This alpha multiplies with the row's 0.6, so a disabled spacer shows at 0.18 overall.
        ContractSpacer(
            modifier = Modifier.alpha(if (isEnabled) 1f else 0.3f)
        )

        // The label joins the count and a localized word, e.g. "3 " followed by the request
        // string.
        if (isEnabled) {
            Text(
                modifier = Modifier.padding(start = 16.dp),
                text = "$count ${stringResource(R.string.request)}",
                color = ThemeColors.secondaryText(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.labelSmall
            )
        }

        // The weighted spacer takes all leftover width, pushing the status title to the row's end.
        Spacer(
            modifier = Modifier.weight(1f)
        )

        // When disabled, the title shows at 0.3 × 0.6 = 0.18 overall alpha, like the spacer.
        Text(
            modifier = Modifier
                .alpha(if (isEnabled) 1f else 0.3f),
            text = text,
            color = ThemeColors.statusRowTitle(MaterialTheme.colorScheme),
            style = MaterialTheme.typography.titleLarge
        )
    }
}

/**
 * A Box overlays the label and icon instead of a Row, so the text stays centred on the full width
 * regardless of the icon.
 */
@Composable
private fun AddTicketButton(
    modifier: Modifier = Modifier,
    onAddTicket: () -> Unit,
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(color = AppColors.addTicketBackground())
            .clickable(
                onClick = onAddTicket
            )
            .padding(horizontal = 16.dp),
    ) {
        // Text and icon share AppColors.addTicketContent, so both follow the same theme colour.
        Text(
            modifier = Modifier
                .align(Alignment.Center),
            text = stringResource(R.string.add_new_problem),
            color = AppColors.addTicketContent(),
            style = MaterialTheme.typography.headlineSmall
        )
        // 40dp size minus 8dp padding on each side leaves a 24dp glyph. The null
        // contentDescription keeps the icon out of accessibility announcements, leaving the text
        // as the button's label.
        Image(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .size(40.dp)
                .padding(8.dp),
            painter = painterResource(R.drawable.ic_sand_watch),
            contentDescription = null,
            colorFilter = ColorFilter.tint(AppColors.addTicketContent()),
        )
    }
}
