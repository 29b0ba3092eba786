/*
 * Pairs an optional key with an optional value, both read-only strings.
 */
package com.evridor.core.data.model

data class RequestSecondaryCardReasonResponse(
    val key: String?,
    val value: String?
)
