/*
 * Wraps the suggested contracts with an enabled flag, a message and a maximum amount, all
 * nullable.
 */
package com.evridor.wepod.data.model

data class SuggestedContractsResponse(
    val isEnabled: Boolean?,
    val message: String?,
    val maxAmount: Double?,
    val suggestedContracts: List<SuggestedContract>?
)
