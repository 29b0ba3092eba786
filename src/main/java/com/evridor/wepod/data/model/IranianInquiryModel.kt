/*
 * Result of one inquiry, with status, credit score, grade, reasons and a gauge image URL; every
 * field defaults to null.
 */
package com.evridor.wepod.data.model

data class IranianInquiryModel(
    val status: Int? = null,
    val statusMessage: String? = null,
    val reportId: String? = null,
    val creditScore: Long? = null,
    val grade: String? = null,
    val description: String? = null,
    val reasons: ArrayList<String>? = null,
    val gaugeImageUrl: String? = null
)
