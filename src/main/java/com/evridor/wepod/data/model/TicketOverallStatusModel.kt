/*
 * Holds ticket counts for new, in-progress and closed; each may be null.
 */
package com.evridor.wepod.data.model

data class TicketOverallStatusModel(
    val inprogressCount: Int?,
    val newCount: Int?,
    val closedCount: Int?
)
