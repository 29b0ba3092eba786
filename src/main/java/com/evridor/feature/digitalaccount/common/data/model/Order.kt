/*
 * Holds seven nullable strings with no defaults, so every construction must pass all seven, even
 * as null.
 */
package com.evridor.feature.digitalaccount.common.data.model

data class Order(
    val postalCode: String?,
    val address: String?,
    val pickupDate: String?,
    val fromPickupTime: String?,
    val toPickupTime: String?,
    val cityTitle: String?,
    val message: String?
)
