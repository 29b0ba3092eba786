/*
 * Wraps a single nullable referral code string.
 */
package com.evridor.wepod.data.model

data class ReferralModel(
    val referralCode: String?,
)
