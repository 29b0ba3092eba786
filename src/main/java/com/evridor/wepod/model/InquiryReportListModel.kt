/*
 * Groups an optional live report item with an optional list of expired report items, both
 * defaulting to null.
 */
package com.evridor.wepod.model

data class InquiryReportListModel(
    val validationInquiryLive: InquiryReportItemModel? = null,
    val validationInquiryExpired: ArrayList<InquiryReportItemModel>? = null
)
