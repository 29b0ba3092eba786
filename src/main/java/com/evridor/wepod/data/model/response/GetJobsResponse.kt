/*
 * A name and id pair, both nullable with null defaults.
 */
package com.evridor.wepod.data.model.response

data class GetJobsResponse(
    val name: String? = null,
    val id: String? = null
)
