/*
 * Same shape as the contract-number payment result: reassignable amount, fixed date, Serializable.
 */
package com.evridor.wepod.data.model.response

import java.io.Serializable

data class PayLoanExtensionResponse(
    var payAmount: Long,
    val payDate: String
) : Serializable
