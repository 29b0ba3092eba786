/*
 * Groups a nullable catalog name, image, description and header with an optional list of
 * ChequeAssuranceCatalogDetail entries.
 */
package com.evridor.feature.contracts.common.data.model

data class ChequeAssuranceCatalogModel(
    val name: String?,
    val image: String?,
    val description: String?,
    val header: String?,
    val details: List<ChequeAssuranceCatalogDetail>?
)
