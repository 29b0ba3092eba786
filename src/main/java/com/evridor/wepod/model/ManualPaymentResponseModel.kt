/*
 * Holds one nullable transfer request id, null when absent.
 */
package com.evridor.wepod.model

data class ManualPaymentResponseModel(
    var transferRequestId: Long? = null
)
