/*
 * Wraps a single nullable flag, needPaymentId, which is null when not supplied.
 */
package com.evridor.wepod.model.response

data class OtherBanksIbanInfoResponse(val needPaymentId: Boolean? = null)
