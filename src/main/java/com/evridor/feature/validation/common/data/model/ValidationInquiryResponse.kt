/*
 * Holds an inquiry result: status, request and tracking identifiers, final and sticker prices, and
 * a nullable list of detail entries.
 */
package com.evridor.feature.validation.common.data.model

import java.util.ArrayList

data class ValidationInquiryResponse(
    val status: Int,
    val processDescription: String?,
    val requestId: String?,
    val requestTime: String?,
    val trackingCode: String?,
    val finalPrice: Long?,
    val stickerPrice: Long?,
    val remediable: Boolean? = null,
    val details: ArrayList<ValidationInquiryRequestItem>?
)
