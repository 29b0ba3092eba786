/*
 * Pairs one ticket with its subtickets, both held as TicketListItemModel values.
 */
package com.evridor.wepod.model

data class TicketDetailModel(
    val ticket: TicketListItemModel,
    val subtickets: ArrayList<TicketListItemModel>
)
