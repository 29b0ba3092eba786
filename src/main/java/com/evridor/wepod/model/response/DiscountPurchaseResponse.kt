/*
 * Holds a discount purchase result: a discount code and a usage link.
 */
package com.evridor.wepod.model.response

data class DiscountPurchaseResponse(val discountCode: String?, val usageLink: String?)
