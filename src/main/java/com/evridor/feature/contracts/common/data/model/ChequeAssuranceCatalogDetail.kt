/*
 * Carries a nullable title, hashIcon and description, with no defaults, so all three must be
 * passed.
 */
package com.evridor.feature.contracts.common.data.model

data class ChequeAssuranceCatalogDetail(
    val title: String?,
    val hashIcon: String?,
    val description: String?
)
