/*
 * Holds the discount code and usage link returned after a purchase.
 */
package com.evridor.wepod.data.model

data class DiscountPurchaseResponse(
    val discountCode: String?,
    val usageLink: String?
)
