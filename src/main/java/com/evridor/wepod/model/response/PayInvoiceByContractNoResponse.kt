/*
 * Holds a reassignable Long amount and a fixed date; implements java.io.Serializable.
 */
package com.evridor.wepod.model.response

import java.io.Serializable

data class PayInvoiceByContractNoResponse(
    var payAmount: Long,
    val payDate: String
): Serializable
