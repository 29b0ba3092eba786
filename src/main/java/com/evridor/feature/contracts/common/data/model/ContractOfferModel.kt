/*
 * Holds one contract offer as a nullable id, amount and enabled flag.
 */
package com.evridor.feature.contracts.common.data.model

data class ContractOfferModel(
    val id: Long?,
    val amount: Long?,
    val enabled: Boolean?,
)
