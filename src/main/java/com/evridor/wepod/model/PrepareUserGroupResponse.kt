/*
 * Carries one nullable hash string and has no other fields.
 */
package com.evridor.wepod.model

data class PrepareUserGroupResponse(
    val hash: String?
)
