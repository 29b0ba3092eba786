/*
 * Nullable fields of a withdraw inquiry: per-transaction amount limits, business name and default
 * date-time.
 */
package com.evridor.wepod.data.model

data class WithdrawInquiryResponse(
    val minAmountPerTransaction: Long?,
    val maxAmountPerTransaction: Long?,
    val businessName: String?,
    val defaultDateTime: String?,
)
