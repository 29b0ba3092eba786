/*
 * A singleton no-argument function that does nothing when invoked.
 */
package com.evridor.wepod.presentation.screens.support.ticket.components

internal object TicketSubjectEmptyCallback1 : () -> Unit {
    override fun invoke() {
    }
}
