/*
 * Wraps a single non-null flag telling whether referral is active.
 */
package com.evridor.wepod.data.model.response

data class ReferralConfig(
    val active: Boolean
)
