/*
 * Draws the header row of a support ticket: a colored status badge, then a fixed label above the
 * ticket subject. Three separate `when` blocks compare the same `ticketState` against
 * `TicketStatus.Close.get()` and `TicketStatus.InProgress.get()`. They pick the badge background,
 * the badge text and the badge text color. Any other state value falls through to the open
 * styling. Colors come from `ThemeColors2` functions given the current Material color scheme, so
 * the header follows whichever scheme the surrounding theme supplies.
 */
package com.evridor.wepod.presentation.screens.support.ticket.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evridor.wepod.data.model.Owner
import com.evridor.wepod.data.model.TicketListItemModel
import com.evridor.wepod.presentation.screens.support.ticket.enums.TicketStatus
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.AppShapes
import com.evridor.wepod.R.string as StringRes

/**
 * `ticket` defaults to null. In that case `ticketState` is null and the subject is shown as an
 * empty string, so the header still lays out with a badge and a blank title line.
 */
@Composable
fun TicketInfoHeaderComponent(modifier: Modifier = Modifier, ticket: TicketListItemModel? = null) {

    val colors = MaterialTheme.colorScheme

    // The background is applied before both paddings, so the header color also fills the 16dp
    // inset on every side. The two padding calls add together rather than replace each other.
    Row(
        modifier = modifier
            .background(ThemeColors2.headerBackground(colors))
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val ticketState = ticket?.ticketState
        // These three `when` blocks must test the same conditions in the same order. If one were
        // changed alone, the badge could show one state's color with another state's label or text
        // color.
        val statusBackgroundColor = when {
            ticketState == TicketStatus.Close.get() -> ThemeColors2.ticketClosedBackground(colors)
            ticketState == TicketStatus.InProgress.get() -> ThemeColors2.ticketInProgressBackground(colors)
            else -> ThemeColors2.ticketOpenBackground(colors)
        }
        val textState = when {
            ticketState == TicketStatus.Close.get() -> stringResource(StringRes.ticket_close)
            ticketState == TicketStatus.InProgress.get() -> stringResource(StringRes.under_progress)
            else -> stringResource(StringRes.ticket_open)
        }
        val labelStyle = MaterialTheme.typography.labelMedium
        val labelColor = when {
            ticketState == TicketStatus.Close.get() -> ThemeColors2.ticketClosedContent(colors)
            ticketState == TicketStatus.InProgress.get() -> ThemeColors2.ticketInProgressContent(colors)
            else -> ThemeColors2.ticketOpenContent(colors)
        }

        // The clip comes first so the 4dp rounded shape bounds the background fill. The padding
        // comes after the background, so the badge color extends 12dp left and right and 4dp above
        // and below the text.
        Text(
            modifier = Modifier
                .clip(AppShapes.roundedShape(4.dp))
                .background(statusBackgroundColor)
                .padding(horizontal = 12.dp, vertical = 4.dp),
            text = textState,
            style = labelStyle,
            color = labelColor,
        )

        // `fillMaxWidth` on this column takes the width left in the row after the badge has been
        // measured, since the row assigns no weights.
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(StringRes.support_service_type),
                color = ThemeColors2.labelText(colors),
                style = MaterialTheme.typography.labelLarge,
            )

            // The subject is capped at one line with an ellipsis, so a long subject cannot make
            // the header grow taller.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                text = ticket?.subject ?: "",
                style = MaterialTheme.typography.titleSmall,
                color = ThemeColors2.titleText(colors),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * The preview renders the header with a filled sample `TicketListItemModel` whose nullable fields
 * are mostly null. It uses the state value 0, which gets badge styling according to how that value
 * compares with the `TicketStatus` values above.
 */
@AppPreviews
@Composable
private fun Preview() {
    AppTheme(false) {
        TicketInfoHeaderComponent(
            ticket = TicketListItemModel(
                ticketId = 5984666661448441525,
                queueId = 920330247605000,
                departmentId = 920330212192200,
                departmentName = "محصولات و خدمات جدید",
                priority = null,
                ticketState = 0,
                isStateFinal = false,
                subject = "تست تاپیک درخواست پشتیبانی!",
                operatorId = null,
                operatorName = null,
                message = "تست تاپیک درخواست پشتیبانی!",
                lastMessage = null,
                messageId = null,
                isPendingAction = null,
                isPendingSupport = false,
                isPendingOwner = null,
                remindTime = null,
                remindMessage = null,
                isAccepted = null,
                isOpen = null,
                isClose = null,
                createTime = 1716182375848,
                owner = Owner(
                    id = 920330247602000,
                    name = "",
                    descr = "",
                    userName = "",
                    imageUrl = "",
                ),
                actions = null,
                isAssessmentNeeded = false,
                waiterId = "",
                isBoostTicket = false,
                unreadMessageCount = 0,
            )
        )
    }
}
