/*
 * Wraps one nullable file group hash, which has no default, so callers must pass it.
 */
package com.evridor.wepod.data.model

data class UserFileGroupResponse(
    val fileGroupHash: String?
)
