/*
 * Another singleton no-argument callback whose invoke body is empty.
 */
package com.evridor.wepod.presentation.screens.support.ticket.components

internal object TicketSubjectEmptyCallback2 : () -> Unit {
    override fun invoke() {
    }
}
