/*
 * Holds one optional flag, which is null when constructed without it.
 */
package com.evridor.wepod.data.model.response

data class OtherBanksIbanInfoResponse(
    val needPaymentId: Boolean? = null
)
