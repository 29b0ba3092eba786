/*
 * Records one cancelled plan entry, with its amount as a Double and its time kept as an unparsed
 * String.
 */
package com.evridor.feature.savingplans.common.data.model

data class CancelledPlanHistoryModel(
    val cancelledAmount: Double,
    val cancelledTime: String
)
