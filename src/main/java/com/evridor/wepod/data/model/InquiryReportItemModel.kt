/*
 * One inquiry report entry, whose file id, creation time and title are required strings.
 */
package com.evridor.wepod.data.model

data class InquiryReportItemModel(
    val fileId: String,
    val creationDatetime: String,
    val title: String
)
