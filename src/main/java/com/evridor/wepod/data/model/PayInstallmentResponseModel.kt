/*
 * Holds whether an installment was paid, plus an optional amount and date.
 */
package com.evridor.wepod.data.model

import java.io.Serializable

data class PayInstallmentResponseModel(
    var isPayed:Boolean,
    var payAmount:Long?=null,
    var payDate:String?=null

) : Serializable
