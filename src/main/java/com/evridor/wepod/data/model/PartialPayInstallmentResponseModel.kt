/*
 * Outcome of a partial installment payment; it implements Serializable, so it can pass through
 * Java serialization.
 */
package com.evridor.wepod.data.model

import java.io.Serializable

data class PartialPayInstallmentResponseModel(
    var isPayed: Boolean,
    var payAmount: Long,
    var payDate: String,
    var referenceNumber: String? = null,
    var message: String? = null
) : Serializable
