/*
 * Immutable holder for a credit inquiry result; every field is nullable and defaults to null, so
 * partial responses still construct.
 */
package com.evridor.wepod.model

data class IranianInquiryModel(
    val status: Int? = null,
    val statusMessage: String? = null,
    val reportId: String? = null,
    val creditScore: Long? = null,
    val grade: String? = null,
    val description: String? = null,
    val reasons: ArrayList<String>? = null,
    val gaugeImageUrl: String? = null,
)
