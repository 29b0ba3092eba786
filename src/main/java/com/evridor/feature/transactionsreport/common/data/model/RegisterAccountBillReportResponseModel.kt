/*
 * Carries the request id returned when a bill report is registered.
 */
package com.evridor.feature.transactionsreport.common.data.model

data class RegisterAccountBillReportResponseModel(
    val requestId: String,
)
