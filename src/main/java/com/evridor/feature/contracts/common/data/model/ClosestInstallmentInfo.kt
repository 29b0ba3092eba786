/*
 * Mutable holder for an amount, due date string, penalty amount and title, all defaulting to null.
 */
package com.evridor.feature.contracts.common.data.model

data class ClosestInstallmentInfo(
    var amount: Long? = null,
    var dueDate: String? = null,
    var penaltyAmount: Long? = null,
    var title: String? = null
)
