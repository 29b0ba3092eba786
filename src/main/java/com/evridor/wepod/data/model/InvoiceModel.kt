/*
 * Holds one invoice's payment figures and identifiers as a mutable data class.
 */
package com.evridor.wepod.data.model

/**
 * Only amount has no default, so every caller must supply it; status starts at 1.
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
    var status : Int? = 1,
    var invoiceId : Long? =null
)
