/*
 * Carries a nullable enabled flag, a message and a list of suggested contracts.
 */
package com.evridor.wepod.model

data class SuggestedContractsModel(
    val isEnabled: Boolean?,
    val message: String?,
    val suggestedContracts: List<SuggestedContract>?
)
