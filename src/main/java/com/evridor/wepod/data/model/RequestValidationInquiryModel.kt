/*
 * Reports whether every request succeeded, with a nullable total pay amount and date; the result
 * list is optional and defaults to null.
 */
package com.evridor.wepod.data.model

import java.util.ArrayList

data class RequestValidationInquiryModel(
    val isAllRequestsSuccess: Boolean,
    val totalPayAmount: Long?,
    val totalPayDate: String?,
    val result: ArrayList<RequestValidationInquiryResult>? = null
)
