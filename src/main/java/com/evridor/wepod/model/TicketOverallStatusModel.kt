/*
 * Holds ticket counts for three states, each nullable, so readers must handle missing values.
 */
package com.evridor.wepod.model

data class TicketOverallStatusModel(
    val inprogressCount: Int?,
    val newCount: Int?,
    val closedCount: Int?
) {}
