/*
 * Pairs a nullable discount code with a nullable usage link; neither has a default, so both must
 * be passed.
 */
package com.evridor.feature.weclub.common.data.model

data class DiscountPurchaseResponse(
    val discountCode: String?,
    val usageLink: String?
)
