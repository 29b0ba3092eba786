/*
 * Both fields are mutable and start as null, so equals and hashCode change after assignment.
 */
package com.evridor.wepod.data.model

data class ShareValidationResponseModel(
    var amount: Long? = null,
    var paymentDate: String? = null
)
