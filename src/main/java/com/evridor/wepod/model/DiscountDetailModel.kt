/*
 * Immutable discount detail; only id and title are non-null, and no field has a default.
 */
package com.evridor.wepod.model

data class DiscountDetailModel(
    val id: Long,
    val title: String,
    val description: String?,
    val hashIcon: String?,
    val status: Int?,
    val scoreValue: Long?,
)
