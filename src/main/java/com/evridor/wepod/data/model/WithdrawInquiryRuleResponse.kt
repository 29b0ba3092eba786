/*
 * Nullable fields of a withdraw inquiry rule: business, expiry and per-transaction amount.
 */
package com.evridor.wepod.data.model

data class WithdrawInquiryRuleResponse(
    val businessName: String?,
    val expireDate: String?,
    val perTransactionAmount: Long?,
)
