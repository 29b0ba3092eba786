/*
 * Immutable record pairing two nullable Long values with two nullable strings.
 */
package com.evridor.feature.contracts.common.data.model

data class ExtendPaymentResponse(
    val remainAmount: Long?,
    val payAmount: Long?,
    val payDate: String?,
    val message: String?
)
