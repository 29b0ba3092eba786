/*
 * Holds an optional cheque count, status code and message, all defaulting to null.
 */
package com.evridor.wepod.model

data class SayyadInquiryModel(
    val chequeCount: Int? = null,
    val status: Int? = null,
    val statusMessage: String? = null
)
