/*
 * Immutable record of one report file, with a non-null id, creation time and title.
 */
package com.evridor.wepod.model

data class InquiryReportItemModel constructor(
    val fileId: String,
    val creationDatetime: String,
    val title: String,
)
