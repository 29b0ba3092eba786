/*
 * Holds one page of tickets together with the total row and page counts.
 */
package com.evridor.wepod.model

data class TicketListModel(
    val totalRows: Int,
    val totalPages: Int,
    val tickets: ArrayList<TicketListItemModel>
) {}
