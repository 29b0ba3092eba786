/*
 * Holds an optional transaction id and redirect URL, both defaulting to null.
 */
package com.evridor.wepod.model.response

data class ShaparakRequestEnrollmentResponse(val transactionId: String? = null, val redirectUrl: String? = null)
