/*
 * Mutable holder for one optional discount configuration, null by default.
 */
package com.evridor.core.data.model

data class WeClubConfig(
    var discountConfig: DiscountConfig? = null
)
