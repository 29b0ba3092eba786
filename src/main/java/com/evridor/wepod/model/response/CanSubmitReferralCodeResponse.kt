/*
 * Wraps a single non-null Boolean field named canSubmitReferralCode.
 */
package com.evridor.wepod.model.response

data class CanSubmitReferralCodeResponse(
    val canSubmitReferralCode: Boolean
)
