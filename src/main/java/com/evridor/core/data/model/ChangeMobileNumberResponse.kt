package com.evridor.core.data.model

/**
 * data class that post process expected response from change Mobile Number.
 *
 * @property referenceNumber reference number returned for the request
 */
data class ChangeMobileNumberResponse(
    val referenceNumber: String
)
