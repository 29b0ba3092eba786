/*
 * Holds an optional full name and transfer transaction id, both defaulting to null.
 */
package com.evridor.wepod.model.response

data class ShaparakDestinationCardInfoResponse(val fullName: String? = null, val transferTransactionId: String? = null)
