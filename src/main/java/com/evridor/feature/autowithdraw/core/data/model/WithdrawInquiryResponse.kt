/*
 * Withdraw inquiry result: per-transaction amount limits, business name and default date, all
 * nullable.
 */
package com.evridor.feature.autowithdraw.core.data.model

data class WithdrawInquiryResponse(
    var minAmountPerTransaction: Long? = null,
    var maxAmountPerTransaction: Long? = null,
    var businessName: String? = null,
    var defaultDateTime: String? = null,
)
