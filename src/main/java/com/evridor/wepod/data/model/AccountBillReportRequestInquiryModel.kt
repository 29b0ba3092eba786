/*
 * Gives a report request's integer status, plus an optional status name, file hash, message and
 * type.
 */
package com.evridor.wepod.data.model

data class AccountBillReportRequestInquiryModel(
    val status: Int,
    val statusName: String?,
    val reportFileHash: String?,
    val message: String?,
    val reportType: Int?
)
