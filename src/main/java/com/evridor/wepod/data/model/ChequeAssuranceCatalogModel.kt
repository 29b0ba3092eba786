/*
 * Describes a catalog entry with nullable text fields and an optional list of
 * ChequeAssuranceCatalogDetail items.
 */
package com.evridor.wepod.data.model

data class ChequeAssuranceCatalogModel(
    val name: String?,
    val image: String?,
    val description: String?,
    val header: String?,
    val details: List<ChequeAssuranceCatalogDetail>?
)
