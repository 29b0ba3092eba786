/*
 * Draws the ticket header section at the top of a lazy list from a single, possibly null, ticket
 * item. Every field is read with a safe call, so a null item passes null for each detail while the
 * seen and share callbacks are still forwarded.
 */
package com.evridor.wepod.ui.screens.support.ticket

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.model.TicketListItemModel

private class MessagesListItemRenderer(
    private val ticketDetailScreenState: TicketListItemModel?,
    private val seenTicketClick: (String) -> Unit,
    private val shareImageCallback: (String) -> Unit
) {
    @Composable
    fun renderMessageItem(scope: LazyItemScope) {
        // Padding is 16 dp horizontally and on top, with no bottom padding.
        showTicketDetailsSection(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            subject = ticketDetailScreenState?.subject,
            description = ticketDetailScreenState?.description,
            state = ticketDetailScreenState?.ticketState,
            receivedDate = ticketDetailScreenState?.creationDate,
            ticketId = ticketDetailScreenState?.ticketId,
            taskId = ticketDetailScreenState?.taskId,
            hasAttachment = ticketDetailScreenState?.hasAttachment,
            seenTicketCallback = seenTicketClick,
            shareImageClick = shareImageCallback
        )
    }
}
