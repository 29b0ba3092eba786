/*
 * Holds one mutable flag, active, which defaults to false when omitted.
 */
package com.evridor.core.data.model

data class ReferralConfig(
    var active: Boolean = false
)
