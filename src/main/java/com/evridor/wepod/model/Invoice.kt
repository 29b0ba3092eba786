/*
 * Holds an invoice's id, payment date and total; only id can be reassigned.
 */
package com.evridor.wepod.model

data class Invoice(
    var id: Int = 0,
    val paymentDate: String? = null,
    val totalAmount: Double? = null
)
