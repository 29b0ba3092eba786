/*
 * Wraps the single success flag returned for a share request.
 */
package com.evridor.wepod.data.model

data class ShareCyberCardResponse(
    val isSuccessful: Boolean
)
