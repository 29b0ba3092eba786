/*
 * Immutable result pairing a username with a non-null duplicate flag.
 */
package com.evridor.core.data.model

data class ValidateUserNameResponse(
    val isDuplicate: Boolean,
    val username: String,
)
