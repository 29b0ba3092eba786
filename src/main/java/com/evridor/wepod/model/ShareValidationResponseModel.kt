/*
 * Holds a nullable amount and payment date, both mutable and null by default.
 */
package com.evridor.wepod.model

data class ShareValidationResponseModel(
    var amount:Long?=null,
    var paymentDate:String?=null
)
