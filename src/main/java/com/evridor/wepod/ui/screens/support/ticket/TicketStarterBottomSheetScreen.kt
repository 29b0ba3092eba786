/*
 * Shows the ticket starter bottom sheet: on first opening it notifies RequestIdStore, asks the
 * view model to load overall ticket counts, and then draws whatever status the view model holds.
 * While the load has not succeeded, or when it succeeded with no tickets at all, the sheet shows a
 * progress bar with a refresh callback. A success with no tickets also sends the user straight to
 * the history route. Otherwise the sheet offers an add-ticket button and one row each for open,
 * in-progress and closed tickets, and each tap leaves through NavigationHelper.navigate with the
 * sheet's own id and a TicketingRoutes route.
 */
package com.evridor.wepod.ui.screens.support.ticket

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.AppStrings
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.IdRes
import com.evridor.wepod.model.TicketOverallStatusModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.text.CenterTitleWithLineAround
import com.evridor.wepod.ui.components.util.ArrowLeft
import com.evridor.wepod.ui.screens.support.ticket.enums.TicketStatus
import com.evridor.wepod.ui.screens.support.ticket.viewmodel.TicketOverallStatusViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.bottomSheetBackground
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.theme.textSecondary
import com.evridor.wepod.ui.theme.ticketClosedDark
import com.evridor.wepod.ui.theme.ticketClosedLight
import com.evridor.wepod.ui.theme.ticketInProgressDark
import com.evridor.wepod.ui.theme.ticketInProgressLight
import com.evridor.wepod.ui.theme.ticketOpenDark
import com.evridor.wepod.ui.theme.ticketOpenLight
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.support.ticketing.TicketingRoutes

import com.google.gson.Gson

import events.RequestIdStore

@Composable
fun TicketStarterBottomSheetScreen(viewModel: TicketOverallStatusViewModel = viewModel()) {
    val context = LocalContext.current
    // Kept with rememberSaveable so the first-open work below runs once per sheet, not again on
    // recomposition or after a configuration change; the effect clears it once that work is done.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    val status = viewModel.status

    // Keyed on onCreate, so clearing the flag restarts the effect, which then finds it false and
    // does nothing. The opener notification is sent before the load request.
    LaunchedEffect(onCreate) {
        if (onCreate) {
            RequestIdStore.onTicketStarterOpened()
            viewModel.updateStatus(true)
            onCreate = false
        }
    }

    // Without any ticket there is nothing to choose from, so go straight to the history
    LaunchedEffect(status) {
        // Restarts for each new status value. Only a SUCCESS where all three counts are zero
        // navigates, and a null model reads as zero for each count. For example, counts 0/0/0
        // navigate, while 0 new, 0 in progress and 1 closed stay on the sheet.
        if (status.callStatus == CallStatus.SUCCESS) {
            if ((status.model?.closedCount ?: 0) == 0 && (status.model?.newCount
                    ?: 0) == 0 && (status.model?.inprogressCount ?: 0) == 0
            ) {
                navigateToTicketHistory(context)
            }
        }
    }


    // The refresh callback repeats the same load request the first-open effect made.
    ContentSection(
        status = status, onRefresh = { viewModel.updateStatus(true) }
    )
}


/**
 * Renders only from the state it is given. isDarkTheme defaults to the system setting but can be
 * passed in, as the preview does, and it picks the dark or light tint for each status row.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    status: TicketOverallStatusViewModel.State,
    onRefresh: () -> Unit,
) {
    val context = LocalContext.current
    BottomSheetSimple(
        background = MaterialTheme.colors.bottomSheetBackground
    ) {

        // This is the navigation effect's null-as-zero check turned around: buttons appear only on
        // SUCCESS with at least one positive count. A success with all zeros falls to the progress
        // bar branch, which is what stays on screen in that case.
        if (status.callStatus == CallStatus.SUCCESS && ((status.model?.closedCount ?: 0) > 0 || (status.model?.newCount ?: 0) > 0 || (status.model?.inprogressCount ?: 0) > 0)) {

            AddTicketButton(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .height(54.dp)
                    .padding(horizontal = 16.dp),
                onClick = { navigateToNewTicket(context) },
            )
            CenterTitleWithLineAround(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                stringResource(id = AppStrings.or_text),
                MaterialTheme.typography.body2,
                MaterialTheme.colors.textSecondary
            )
            // Each status row gets a two-stop gradient from its status tint to transparent. The
            // tint's alpha is 0.08 when the count is non-zero and 0.02 when it is zero, so a row
            // with 3 open tickets shows a visibly stronger wash than an empty one. A tap passes
            // TicketStatus.Open.get() as the route's status number.
            TicketStatusRowButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(54.dp)
                    .padding(horizontal = 16.dp),
                title = stringResource(id = AppStrings.ticket_open),
                count = status.model?.newCount ?: 0,
                colors = listOf(
                    if (isDarkTheme) MaterialTheme.colors.ticketOpenDark.copy(
                        alpha = if ((status.model?.newCount ?: 0) != 0) 0.08f else 0.02f
                    ) else MaterialTheme.colors.ticketOpenLight.copy(
                        alpha = if ((status.model?.newCount ?: 0) != 0) 0.08f else 0.02f
                    ),
                    Color.Transparent,
                ),
                onClick = {
                    navigateToTicketStatus(
                        context,
                        TicketStatus.Open.get(),
                    )
                },
            )

            // The reviewing row uses the in-progress count and tint, and opens the status route
            // with TicketStatus.InProgress.get().
            TicketStatusRowButton(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(54.dp)
                    .padding(horizontal = 16.dp),
                title = stringResource(id = AppStrings.reviewing),
                count = status.model?.inprogressCount ?: 0,
                colors = listOf(
                    if (isDarkTheme) MaterialTheme.colors.ticketInProgressDark.copy(
                        alpha = if ((status.model?.inprogressCount ?: 0) != 0) 0.08f else 0.02f
                    ) else MaterialTheme.colors.ticketInProgressLight.copy(
                        alpha = if ((status.model?.inprogressCount ?: 0) != 0) 0.08f else 0.02f
                    ),
                    Color.Transparent,
                ),
                onClick = {
                    navigateToTicketStatus(
                        context,
                        TicketStatus.InProgress.get(),
                    )
                },
            )

            // Vertical padding here, rather than top only, also leaves space below the last row at
            // the sheet's bottom edge.
            TicketStatusRowButton(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .fillMaxWidth()
                    .height(54.dp)
                    .padding(horizontal = 16.dp),
                title = stringResource(id = AppStrings.ticket_close),
                count = status.model?.closedCount ?: 0,
                colors = listOf(
                    if (isDarkTheme) MaterialTheme.colors.ticketClosedDark.copy(
                        alpha = if ((status.model?.closedCount ?: 0) != 0) 0.08f else 0.02f
                    ) else MaterialTheme.colors.ticketClosedLight.copy(
                        alpha = if ((status.model?.closedCount ?: 0) != 0) 0.08f else 0.02f
                    ),
                    Color.Transparent,
                ),
                onClick = {
                    navigateToTicketStatus(
                        context,
                        TicketStatus.Close.get(),
                    )
                },
            )

        } else {
            // Shown for any call status other than SUCCESS and for a SUCCESS with no tickets. The
            // component receives the raw call status and the refresh callback.
            CircularProgressBar(
                modifier = Modifier.padding(
                    top = 16.dp,
                    bottom = 32.dp,
                ),
                status = status.callStatus,
                onRefresh = onRefresh,
            )
        }


    }
}


@Composable
private fun TicketStatusRowButton(
    modifier: Modifier = Modifier, title: String, count: Int, colors: List<Color>, onClick: () -> Unit
) {
    // A count of zero or below counts as empty: the row dims to 0.6, loses its shadow, ignores
    // taps and hides the count text.
    val requestCountIsZero = count <= 0
    val shape = RoundedCornerShape(12.dp)
    val shadowElevation = if (requestCountIsZero) 0.dp else 1.dp
    // Modifier order matters here. The shadow comes before the clip so it is drawn outside the
    // rounded shape, and the card color is painted under the gradient. Clickable follows the clip
    // so touch feedback stays inside the corners, and the inner padding comes last so the whole
    // row stays tappable. The gradient places colors[0] at (200, 200) px and colors[1] at (0, 0),
    // so the tint fades to transparent toward the top-left corner.
    Row(
        modifier = modifier
            .alpha(if (requestCountIsZero) 0.6f else 1f)
            .shadow(
                elevation = shadowElevation,
                shape = shape,
            )
            .clip(shape)
            .background(
                color = MaterialTheme.colors.cardBackground
            )
            .background(
                brush = Brush.linearGradient(
                    colors = colors,
                    start = Offset(200.0f, 200.0f),
                    end = Offset(0.0f, 0.0f),
                )
            )
            .clickable(
                enabled = !requestCountIsZero,
                onClick = { onClick() }
            )
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // In an empty row the arrow and title get a further 0.3 alpha on top of the row's 0.6,
        // about 0.18 in total.
        ArrowLeft(
            modifier = Modifier.alpha(if (requestCountIsZero) 0.3f else 1f)
        )

        if (!requestCountIsZero) {
            Text(
                text = "$count ${stringResource(id = AppStrings.request)}",
                modifier = Modifier.padding(start = 16.dp),
                color = MaterialTheme.colors.textSecondary,
                style = MaterialTheme.typography.subtitle1,
            )
        }

        // The weighted spacer takes all free width, pushing the title to the far end of the row
        // from the arrow and count.
        Spacer(
            modifier = Modifier.weight(1f)
        )
        Text(
            text = title,
            modifier = Modifier.alpha(if (requestCountIsZero) 0.3f else 1f),
            color = MaterialTheme.colors.textPrimary,
            style = MaterialTheme.typography.h4,
        )
    }
}

/**
 * Unlike the status rows, this button is always enabled and always elevated. It uses the same 12
 * dp shape and the same modifier order.
 */
@Composable
private fun AddTicketButton(
    modifier: Modifier = Modifier, onClick: () -> Unit
) {
    val shape = RoundedCornerShape(12.dp)
    Row(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = shape,
            )
            .clip(shape)
            .background(
                color = MaterialTheme.colors.cardBackground
            )
            .clickable(onClick = { onClick() })
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = AppStrings.add_new_problem),
            modifier = Modifier.padding(end = 8.dp),
            color = MaterialTheme.colors.textPrimary,
            style = MaterialTheme.typography.h3
        )
        // The 8 dp padding inside the 32 dp accent square leaves 16 dp for the icon itself.
        Image(
            painterResource(id = DrawableRes.ic_add), null, modifier = Modifier
                .size(32.dp)
                .background(AppColors.accent(), RoundedCornerShape(8.dp))
                .padding(8.dp)
        )
    }
}

/**
 * All three navigation helpers give NavigationHelper.navigate the sheet's own id,
 * IdRes.ticketStarterBottomSheet, together with the target route from TicketingRoutes.
 */
private fun navigateToNewTicket(context: Context) {
    NavigationHelper.navigate(context, IdRes.ticketStarterBottomSheet, TicketingRoutes.newTicket())
}

private fun navigateToTicketHistory(context: Context) {
    NavigationHelper.navigate(context, IdRes.ticketStarterBottomSheet, TicketingRoutes.history())
}

/**
 * status is the integer from a TicketStatus entry's get(), passed to TicketingRoutes.status to
 * build the route.
 */
private fun navigateToTicketStatus(context: Context, status: Int) {
    NavigationHelper.navigate(
        context, IdRes.ticketStarterBottomSheet, TicketingRoutes.status(status)
    )
}

/**
 * Builds the sheet without a view model: a mock JSON asset is read and parsed with Gson into the
 * model, which is wrapped in a SUCCESS state and drawn in dark theme at the bottom of a full-size
 * box.
 */
@Preview()
@Composable
private fun Preview() {
    val context = LocalContext.current
    val gson = Gson()
    val model = gson.fromJson(
        context.assets?.let {
            AssetReader.read(
                it, "mock/ticket_overall_status_mock.json"
            )
        }, TicketOverallStatusModel::class.java
    )
    WepodTheme(darkTheme = true) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {

            ContentSection(
                true,
                TicketOverallStatusViewModel.State(
                    model = model, callStatus = CallStatus.SUCCESS
                ),
                onRefresh = {},
            )
        }
    }
}
