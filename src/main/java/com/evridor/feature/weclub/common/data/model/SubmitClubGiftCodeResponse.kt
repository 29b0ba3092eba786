/*
 * Carries one Long scoreCount, which has no default and must be given.
 */
package com.evridor.feature.weclub.common.data.model

data class SubmitClubGiftCodeResponse(val scoreCount: Long)
