/*
 * Immutable feature entry with nullable text fields, where value defaults to null when omitted.
 */
package com.evridor.feature.contracts.common.data.model

data class ContractFeatureItem(
    val title: String?,
    val hashIcon: String?,
    val description: String?,
    val value: String? = null
)
