/*
 * Carries pickup address, postal code, city, date, time window and message, every field nullable.
 */
package com.evridor.wepod.model.response

data class Order(
    val postalCode: String?,
    val address: String?,
    val pickupDate: String?,
    val fromPickupTime: String?,
    val toPickupTime: String?,
    val cityTitle: String?,
    val message: String?
)
