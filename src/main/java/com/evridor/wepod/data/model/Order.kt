/*
 * Holds a pickup order's address, postal code, city, pickup date and time window.
 */
package com.evridor.wepod.data.model

data class Order(
    val postalCode: String?,
    val address: String?,
    val pickupDate: String?,
    val fromPickupTime: String?,
    val toPickupTime: String?,
    val cityTitle: String?,
    val message: String?
)
