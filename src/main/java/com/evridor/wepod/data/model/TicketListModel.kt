/*
 * Holds a list of tickets with total row and page counts.
 */
package com.evridor.wepod.data.model

data class TicketListModel(
    val totalRows: Int,
    val totalPages: Int,
    val tickets: ArrayList<TicketListItemModel>
)
