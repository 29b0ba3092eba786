/*
 * Pairs a nullable id with a required, non-null rowVersion string.
 */
package com.evridor.wepod.model.response

data class WepodGroupResponseModel(
    val id: Long?,
    val rowVersion: String
)
