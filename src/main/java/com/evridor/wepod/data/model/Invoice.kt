/*
 * Holds an invoice's id, payment date and total; every field has a default.
 */
package com.evridor.wepod.data.model

data class Invoice(
    var id: Long = 0,
    val paymentDate: String? = null,
    val totalAmount: Double? = null
)
