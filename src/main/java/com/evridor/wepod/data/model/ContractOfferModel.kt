/*
 * Holds one offer's id, amount and enabled flag, all nullable.
 */
package com.evridor.wepod.data.model

data class ContractOfferModel(
    val id: Long?,
    val amount: Long?,
    val enabled: Boolean?
)
