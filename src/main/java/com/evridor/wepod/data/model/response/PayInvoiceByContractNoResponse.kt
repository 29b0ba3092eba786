/*
 * Pairs a reassignable payAmount with a fixed payDate and is Serializable.
 */
package com.evridor.wepod.data.model.response

import java.io.Serializable

data class PayInvoiceByContractNoResponse(
    var payAmount: Long,
    val payDate: String
) : Serializable
