/*
 * Carries a single required score count as a Long that cannot be null.
 */
package com.evridor.wepod.data.model

data class SubmitClubGiftCodeResponse(
    val scoreCount: Long
)
