/*
 * Describes a discount entry with its icon, code, texts, status and expiry.
 */
package com.evridor.wepod.data.model

data class DiscountModel(

    val hashIcon: String?,

    val discountCode: String?,

    val title: String?,

    val status: Int,

    val description: String?,

    val expiryTime: String?
)
