/*
 * Pairs a username with a flag saying whether it is a duplicate.
 */
package com.evridor.wepod.data.model.response

data class ValidateUserNameResponse(
    val isDuplicate: Boolean,
    val username: String
)
