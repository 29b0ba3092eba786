/*
 * Response whose only field is a non-null requestId string.
 */
package com.evridor.wepod.data.model

data class RegisterAccountBillReportResponseModel(
    val requestId: String
)
