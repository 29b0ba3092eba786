/*
 * Carries a single flag telling whether a referral code may be submitted.
 */
package com.evridor.wepod.data.model.response

data class CanSubmitReferralCodeResponse(
        val canSubmitReferralCode: Boolean,
)
