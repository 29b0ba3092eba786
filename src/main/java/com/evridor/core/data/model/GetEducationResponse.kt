package com.evridor.core.data.model

/**
 * Holds one education option as a name with its identifier.
 */
data class GetEducationResponse(
    val name: String? = null,
    val id: String? = null
)
