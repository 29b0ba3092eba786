/*
 * Immutable discount entry; status is its only non-null field, and all other fields are nullable.
 */
package com.evridor.wepod.model

data class DiscountModel(
    val hashIcon: String?,
    val discountCode: String?,
    val title: String?,
    val status: Int,
    val description: String?,
    val expiryTime: String?,
)
