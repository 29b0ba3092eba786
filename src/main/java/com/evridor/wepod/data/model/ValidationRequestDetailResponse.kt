/*
 * Immutable response holder with a required Int status, nullable identifiers, times and title, and
 * an optional list of service items.
 */
package com.evridor.wepod.data.model

import java.util.ArrayList

data class ValidationRequestDetailResponse(
    val status: Int,
    val requestId: String?,
    val processId: String?,
    val title: String?,
    val requestTime: String?,
    val expireTime: String?,
    val trackingCode: String?,
    val services: ArrayList<ValidationRequestDetailItem>?,
    val processIconUrl: String?
)
