/*
 * Same shape as PayInvoiceByContractNoResponse: reassignable Long amount, fixed date,
 * Serializable.
 */
package com.evridor.wepod.model.response

import java.io.Serializable

data class PayLoanExtensionResponse(
    var payAmount: Long,
    val payDate: String
):Serializable
