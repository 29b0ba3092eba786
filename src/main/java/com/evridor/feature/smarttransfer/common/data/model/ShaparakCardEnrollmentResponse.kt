/*
 * Carries one optional message, null when none is given.
 */
package com.evridor.feature.smarttransfer.common.data.model

data class ShaparakCardEnrollmentResponse(
    val message: String? = null
)
