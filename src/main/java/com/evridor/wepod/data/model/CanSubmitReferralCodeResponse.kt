/*
 * Wraps a single flag saying whether a referral code may be submitted.
 */
package com.evridor.wepod.data.model

data class CanSubmitReferralCodeResponse(
    val canSubmitReferralCode :Boolean
){
    override fun toString(): String {
        return "CanSubmitReferralCodeResponse(canSubmitReferralCode=$canSubmitReferralCode)"
    }
}
