/*
 * A name and id pair, both nullable with null defaults.
 */
package com.evridor.wepod.data.model.response

data class GetEducationResponse(
    val name: String? = null,
    val id: String? = null
)
