/*
 * Carries a request's ids, time strings and service list; only status is non-null, and every field
 * is read-only with no default, so each must be passed.
 */
package com.evridor.feature.validation.common.data.model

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
