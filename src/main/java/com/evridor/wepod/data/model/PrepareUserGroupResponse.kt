/*
 * Response whose only field is a nullable hash string.
 */
package com.evridor.wepod.data.model

data class PrepareUserGroupResponse(
    val hash: String?
)
