/*
 * Carries an invoice id with a payment date kept as text and a total amount, both optional.
 */
package com.evridor.feature.installmentlist.common.data.model

data class Invoice(
    var id: Long = 0,
    val paymentDate: String? = null,
    val totalAmount: Double? = null
)
