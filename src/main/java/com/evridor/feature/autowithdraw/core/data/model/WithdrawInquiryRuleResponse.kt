/*
 * Three nullable fields without defaults, so every constructor call must pass each one.
 */
package com.evridor.feature.autowithdraw.core.data.model

data class WithdrawInquiryRuleResponse(
    val businessName: String?,
    val expireDate: String?,
    val perTransactionAmount: Long?,
)
