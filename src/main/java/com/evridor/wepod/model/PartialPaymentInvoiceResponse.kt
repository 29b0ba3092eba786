/*
 * Immutable set of Long figures for a partial payment invoice; unlike its neighbours it is neither
 * Parcelable nor Serializable.
 */
package com.evridor.wepod.model

import androidx.annotation.Keep

@Keep
data class PartialPaymentInvoiceResponse(
    val interestRate: Long,
    val payableAmount: Long,
    val payAmount: Long,
    val penaltyAmount: Long,
    val remainAmount: Long
)
