/*
 * Immutable discount record; status is the only non-null field, and only usageLink may be omitted.
 */
package com.evridor.feature.weclub.common.data.model

data class DiscountModel(
    val hashIcon: String?,
    val discountCode: String?,
    val title: String?,
    val status: Int,
    val description: String?,
    val expiryTime: String?,
    val usageLink: String? = null
)
