/*
 * Report request status, with optional status name, file hash, message and report type.
 */
package com.evridor.feature.transactionsreport.common.data.model

data class AccountBillReportRequestInquiryModel(
    val status: Int,
    val statusName: String?,
    val reportFileHash: String?,
    val message: String?,
    val reportType: Int?,
)
