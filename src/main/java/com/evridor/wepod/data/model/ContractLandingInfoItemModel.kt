/*
 * Holds one landing info entry where every field is nullable; type and value default to null.
 */
package com.evridor.wepod.data.model

data class ContractLandingInfoItemModel(
    val title: String?,
    val hashIcon: String?,
    val description: String?,
    val type: Int? = null,
    val value: String? = null,
)
