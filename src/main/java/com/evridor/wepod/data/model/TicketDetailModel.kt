/*
 * Pairs one ticket with its subtickets, all of type TicketListItemModel.
 */
package com.evridor.wepod.data.model

data class TicketDetailModel(
    val ticket: TicketListItemModel,
    val subtickets: ArrayList<TicketListItemModel>
)
