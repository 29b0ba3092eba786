/*
 * Holds a single nullable flag saying whether a payment ID is needed.
 */
package com.evridor.feature.smarttransfer.common.data.model

data class OtherBanksIbanInfoResponse(
    val needPaymentId: Boolean? = null,
)
