/*
 * Loads ticket details with a progress indicator when the screen first enters composition, guarded
 * by a flag the caller holds.
 */
package com.evridor.wepod.ui.screens.support.ticket

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.evridor.wepod.ui.screens.support.ticket.viewmodel.TicketDetailViewModel

@Composable
fun TicketDetailLoadEffect(
    model: TicketDetailViewModel,
    ticketId: Long,
    shouldLoadTicket: MutableState<Boolean>
) {
    LaunchedEffect(Unit) {
        // Load the ticket only once, on the first run
        if (shouldLoadTicket.value) {
            // Clearing the flag before loading means that re-entering composition with the same
            // state object skips the reload.
            shouldLoadTicket.value = false
            model.loadTicket(
                showProgress = true,
                ticketId = ticketId
            )
        }
    }
}
