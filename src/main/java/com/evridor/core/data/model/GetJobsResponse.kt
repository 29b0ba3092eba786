package com.evridor.core.data.model

/**
 * Holds one job option as a name with its identifier.
 */
data class GetJobsResponse(
    val name: String? = null,
    val id: String? = null
)
