/*
 * Carries one invoice's amounts and reference numbers as mutable fields.
 */
package com.evridor.wepod.model

/**
 * amount alone lacks a default, so callers must supply it; status starts at 1.
 */
data class InvoiceModel(
    var paymentDate: String? = null,
    var quantity: Int? = 0,
    var initialAmount: Long? = 0,
    var amount: Long,
    var vat: Long? = 0,
    var discount: Long? = 0,
    var businessOwner: String? = null,
    var referenceNumber: String? = null,
    var uniqueNumber: String? = null,
    var status: Int? = 1,
    var invoiceId: Long? = null

)
