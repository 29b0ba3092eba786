/*
 * Pairs a deposit type code with its summed score and title.
 */
package com.evridor.wepod.data.model

data class DepositType(
    val depositType: Int?,
    val sumDepositScore: Long?,
    val title: String?,
)
