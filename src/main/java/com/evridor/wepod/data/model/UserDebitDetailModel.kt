/*
 * A contract id with its installment count and amount, all nullable and null by default.
 */
package com.evridor.wepod.data.model

data class UserDebitDetailModel(
    val contractId: Long? = null,
    val installmentCount: Int? = null,
    val installmentAmount: Double? = null
)
