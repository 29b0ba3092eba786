/*
 * Holds the score count returned after submitting a gift code.
 */
package com.evridor.wepod.model

data class SubmitClubGiftCodeResponse(
    val scoreCount: Long,
)
