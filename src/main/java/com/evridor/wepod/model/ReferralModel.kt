/*
 * Carries one referral code, which may be null.
 */
package com.evridor.wepod.model

data class ReferralModel(val referralCode: String?)
