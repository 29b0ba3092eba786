/*
 * Holds a validation inquiry's overall success flag, totals and optional per-request results.
 */
package com.evridor.wepod.model

import java.util.ArrayList

data class RequestValidationInquiryModel(
    val isAllRequestsSuccess: Boolean,
    val totalPayAmount: Long?,
    val totalPayDate: String?,
    val result: ArrayList<RequestValidationInquiryResult>? = null
)
