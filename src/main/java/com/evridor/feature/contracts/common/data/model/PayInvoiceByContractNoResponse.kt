/*
 * Holds a paid amount and payment date string for an invoice; Java-serializable.
 */
package com.evridor.feature.contracts.common.data.model

import java.io.Serializable

data class PayInvoiceByContractNoResponse(
    var payAmount: Long,
    val payDate: String,
) : Serializable
