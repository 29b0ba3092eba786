/*
 * Wraps a single flag telling whether sharing the cyber card succeeded.
 */
package com.evridor.wepod.model

data class ShareCyberCardResponse(val isSuccessful: Boolean)
