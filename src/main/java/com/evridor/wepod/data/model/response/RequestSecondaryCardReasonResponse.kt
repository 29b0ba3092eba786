/*
 * Describes one secondary-card reason as a nullable key and value.
 */
package com.evridor.wepod.data.model.response

data class RequestSecondaryCardReasonResponse(
    val key: String?,
    val value: String?
)
