/*
 * Pairs the live inquiry report with the expired ones; either may be null.
 */
package com.evridor.wepod.data.model

data class InquiryReportListModel(
    val validationInquiryLive: InquiryReportItemModel? = null,
    val validationInquiryExpired: ArrayList<InquiryReportItemModel>? = null
)
