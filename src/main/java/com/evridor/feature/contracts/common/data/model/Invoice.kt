/*
 * Holds an invoice id, with an optional payment date and an optional Double total.
 */
package com.evridor.feature.contracts.common.data.model

data class Invoice(
    var id: Long = 0,
    val paymentDate: String? = null,
    val totalAmount: Double? = null
)
