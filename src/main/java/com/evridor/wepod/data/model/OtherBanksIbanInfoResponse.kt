/*
 * Holds one optional flag, needPaymentId, which defaults to null when not supplied.
 */
package com.evridor.wepod.data.model

data class OtherBanksIbanInfoResponse (
    val needPaymentId: Boolean?= null
)
