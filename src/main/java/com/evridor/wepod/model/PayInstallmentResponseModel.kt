/*
 * Mutable Serializable payment result; only isPayed is required, while the amount and date default
 * to null.
 */
package com.evridor.wepod.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PayInstallmentResponseModel(
    var isPayed:Boolean,
    var payAmount: Long?=null,
    var payDate:String?=null
):Serializable
