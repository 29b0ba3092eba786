/*
 * Holds pickup details; every field is nullable, so callers must handle missing values.
 */
package com.evridor.wepod.data.model.response

data class Order(
    val postalCode: String?,
    val address: String?,
    val pickupDate: String?,
    val fromPickupTime: String?,
    val toPickupTime: String?,
    val cityTitle: String?,
    val message: String?
)
