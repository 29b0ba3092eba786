/*
 * Carries a cheque count plus a status and message, each nullable and null by default.
 */
package com.evridor.wepod.data.model

data class SayyadInquiryModel(
    val chequeCount: Int? = null,
    val status: Int? = null,
    val statusMessage: String? = null,
)
