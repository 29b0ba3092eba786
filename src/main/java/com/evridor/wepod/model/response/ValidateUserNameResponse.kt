/*
 * Pairs a username with whether it is a duplicate; both required.
 */
package com.evridor.wepod.model.response

data class ValidateUserNameResponse(
    val isDuplicate: Boolean,
    val username: String,
)
