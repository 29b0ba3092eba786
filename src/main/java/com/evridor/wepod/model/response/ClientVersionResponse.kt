/*
 * A client version record in which only version and versionNumber may be null.
 */
package com.evridor.wepod.model.response

data class ClientVersionResponse(
        val osType: Int,
        val url: String,
        val version: String?,
        val versionNumber: Int?,
        val forceUpdate: Boolean,
        val description: String
)
