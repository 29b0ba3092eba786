/*
 * Holds a title, icon hash and description, any of which may be null.
 */
package com.evridor.wepod.data.model

data class ChequeAssuranceCatalogDetail(
    val title: String?,
    val hashIcon: String?,
    val description: String?
)
