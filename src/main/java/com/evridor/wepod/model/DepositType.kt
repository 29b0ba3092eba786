/*
 * Pairs a deposit type code with its title and summed deposit score, all nullable.
 */
package com.evridor.wepod.model

data class DepositType(
    val depositType: Int?,
    val sumDepositScore: Long?,
    val title: String?
)
