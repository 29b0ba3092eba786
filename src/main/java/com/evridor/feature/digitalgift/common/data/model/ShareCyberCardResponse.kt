/*
 * Carries only whether a card share request succeeded.
 */
package com.evridor.feature.digitalgift.common.data.model

data class ShareCyberCardResponse(
    val isSuccessful: Boolean
)
