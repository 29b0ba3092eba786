/*
 * Every field is a nullable var that defaults to null, so an empty payment request can be built
 * first and its identifiers and paid time set afterwards.
 */
package com.evridor.wepod.model

import java.io.Serializable

data class PayRequestModel(

    var destinationId: Long? = null,
    var paidDateTime: String? = null,
    var paymentId: Long? = null,
    var referenceNumber: String? = null,
    var requestId: Long? = null,
    var sourceId: Long? = null

) : Serializable
