/*
 * Zero-argument callback that calls openTicketDialog with openNewTicket true, passing its stored
 * context.
 */
package com.evridor.wepod.ui.screens.support.ticket

import android.content.Context

internal class OpenTicketDialogAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        openTicketDialog(
            openNewTicket = true,
            context = context
        )
    }
}
