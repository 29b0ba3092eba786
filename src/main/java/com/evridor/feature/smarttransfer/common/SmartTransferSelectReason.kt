/*
 * Wraps an optional destination IBAN in a serializable value.
 */
package com.evridor.feature.smarttransfer.common

import kotlinx.serialization.Serializable

/**
 * destIban defaults to null, so the value can be built or decoded without it.
 */
@Serializable
data class SmartTransferSelectReason(
    val destIban: String? = null
)
