/*
 * Holds one inquiry entry: type code, status, display texts, three icon URLs and nullable
 * validity.
 */
package com.evridor.feature.validation.common.data.model

data class ValidationInquiryRequestItem(
    val typeCode: Int,
    val status: Int,
    val title: String?,
    val description: String?,
    val iconUrl: String?,
    val successIconUrl: String?,
    val warnIconUrl: String?,
    val valid: Boolean?
)
