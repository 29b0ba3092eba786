/*
 * Mutable Serializable result of a partial installment payment; the reference number and message
 * default to null when omitted.
 */
package com.evridor.wepod.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PartialPayInstallmentResponseModel(
    var isPayed: Boolean,
    var payAmount: Long,
    var payDate: String,
    var referenceNumber: String?= null,
    var message: String?= null
    ):Serializable
