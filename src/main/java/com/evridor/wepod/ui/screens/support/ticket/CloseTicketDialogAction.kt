/*
 * Zero-argument callback that calls openTicketDialog with openNewTicket false, passing its stored
 * context.
 */
package com.evridor.wepod.ui.screens.support.ticket

import android.content.Context

internal class CloseTicketDialogAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        openTicketDialog(
            openNewTicket = false,
            context = context
        )
    }
}
