/*
 * Carries a paid amount and a date string; only payAmount can be reassigned.
 */
package com.evridor.wepod.data.model

import java.io.Serializable

data class PayInvoiceByContractNoResponse(
    var payAmount: Long,
    val payDate: String
) : Serializable
